/*
 * Opens a greenDAO session on "note.db" through DaoMaster.DevOpenHelper and rebuilds the main
 * screen's category strip with three queries. The first finds the row with id 1, the second finds
 * pinned rows, and the third finds unpinned rows other than id 1. It also checks that ids follow
 * insertion order, and that a NoteBean with a type id and a negative bac reads back unchanged from
 * the table.
 */
package com.norladex.note.dao;

import static org.junit.Assert.assertEquals;

import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.TopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The note schema that DaoMaster creates, and the category queries of the main screen's strip. */
@RunWith(RobolectricTestRunner.class)
public class NoteSchemaTest {

    @Test
    public void categoryStripListsAllThenPinnedThenOthers() {
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(
                RuntimeEnvironment.getApplication(), "note.db").getWritableDb()).newSession();
        TopBeanDao tops = session.getTopBeanDao();
        // The ids are given in insertion order, so "all" gets 1, "accounts" 4 and "mine" 5. The
        // load(5L) and the id 1 queries below depend on these being the first rows.
        for (String type : new String[]{"all", "daily", "birthday", "accounts", "mine"}) {
            TopBean bean = new TopBean();
            bean.setType(type);
            bean.setTime(System.currentTimeMillis());
            tops.insertOrReplace(bean);
        }
        TopBean mine = tops.load(5L);
        mine.setTop(true);
        tops.update(mine);

        List<TopBean> strip = new ArrayList<>();
        strip.add(tops.queryBuilder().where(TopBeanDao.Properties.Id.eq(1)).unique());
        strip.addAll(tops.queryBuilder().where(TopBeanDao.Properties.Top.eq(true)).list());
        // Both conditions must hold, so "all" (id 1) and the pinned "mine" are left out, and
        // daily, birthday and accounts remain.
        strip.addAll(tops.queryBuilder().where(TopBeanDao.Properties.Top.eq(false),
                TopBeanDao.Properties.Id.notEq(1)).list());

        List<String> types = new ArrayList<>();
        for (TopBean bean : strip) {
            types.add(bean.getType());
        }
        // Traced: id 1 gives all, the pinned query gives mine, and the rest give daily, birthday,
        // accounts, which the assertion expects in insertion order.
        assertEquals(List.of("all", "mine", "daily", "birthday", "accounts"), types);
        // The fourth insert is accounts, which holds id 4, the same typeId the note below is
        // stored with.
        assertEquals(Long.valueOf(4L), tops.queryBuilder()
                .where(TopBeanDao.Properties.Type.eq("accounts")).unique().getId());

        NoteBean note = new NoteBean();
        note.setTitle("t");
        note.setContent("c");
        note.setTypeId(4L);
        note.setBac(-1);
        session.getNoteBeanDao().insert(note);
        // clear() empties the session's identity scope, so the query reads the row back from the
        // database instead of returning the instance just inserted.
        session.clear();
        NoteBean read = session.getNoteBeanDao().queryBuilder()
                .where(NoteBeanDao.Properties.TypeId.eq(4L)).unique();
        assertEquals("c", read.getContent());
        assertEquals(-1, read.getBac());
    }
}
