/*
 * Holds one configured DAO for each of the seven entity types for the life of a session. The
 * constructor copies each entity's DaoConfig out of the master's shared map, sets its identity
 * scope, builds the DAO on it and registers that DAO under its entity class. The generic methods
 * of the base session then find the right DAO by the class of the entity passed in. clear empties
 * every identity cache, and the getters hand out the same DAO instances for as long as the session
 * lives.
 */
package com.norladex.note.dao;

import com.norladex.note.bean.HistoryBean;
import com.norladex.note.bean.ListBean;
import com.norladex.note.bean.NoteBean;
import com.norladex.note.bean.TopBean;
import com.norladex.note.bean.TypeBean;
import com.norladex.note.bean.WeatherBean;
import com.norladex.note.bean.WeatherListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; they hold the identity caches that clear empties.
     */
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig listBeanDaoConfig;
    private final DaoConfig noteBeanDaoConfig;
    private final DaoConfig topBeanDaoConfig;
    private final DaoConfig typeBeanDaoConfig;
    private final DaoConfig weatherBeanDaoConfig;
    private final DaoConfig weatherListBeanDaoConfig;

    private final HistoryBeanDao historyBeanDao;
    private final ListBeanDao listBeanDao;
    private final NoteBeanDao noteBeanDao;
    private final TopBeanDao topBeanDao;
    private final TypeBeanDao typeBeanDao;
    private final WeatherBeanDao weatherBeanDao;
    private final WeatherListBeanDao weatherListBeanDao;

    //构造函数
    //各个DaoConfig都复制了Dao类型的HashMap中各个的Dao对象 并且各个Dao初始化,并且用BeanDao集合类接受
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        // get returns null for a class that DaoMaster did not register, and clone would then
        // throw; DaoMaster's constructor registers all seven. Cloning gives this session its own
        // config, so the identity scope set next belongs to this session rather than to the shared
        // map entry.
        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        // The scope must be set before the DAOs below are built, because each DAO receives this
        // config.
        historyBeanDaoConfig.initIdentityScope(type);
        listBeanDaoConfig = daoConfigMap.get(ListBeanDao.class).clone();
        listBeanDaoConfig.initIdentityScope(type);
        noteBeanDaoConfig = daoConfigMap.get(NoteBeanDao.class).clone();
        noteBeanDaoConfig.initIdentityScope(type);
        topBeanDaoConfig = daoConfigMap.get(TopBeanDao.class).clone();
        topBeanDaoConfig.initIdentityScope(type);
        typeBeanDaoConfig = daoConfigMap.get(TypeBeanDao.class).clone();
        typeBeanDaoConfig.initIdentityScope(type);
        weatherBeanDaoConfig = daoConfigMap.get(WeatherBeanDao.class).clone();
        weatherBeanDaoConfig.initIdentityScope(type);
        weatherListBeanDaoConfig = daoConfigMap.get(WeatherListBeanDao.class).clone();
        weatherListBeanDaoConfig.initIdentityScope(type);
        //再用实体类的dao对象来接受 dao操作方法
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        listBeanDao = new ListBeanDao(listBeanDaoConfig, this);
        noteBeanDao = new NoteBeanDao(noteBeanDaoConfig, this);
        topBeanDao = new TopBeanDao(topBeanDaoConfig, this);
        typeBeanDao = new TypeBeanDao(typeBeanDaoConfig, this);
        weatherBeanDao = new WeatherBeanDao(weatherBeanDaoConfig, this);
        weatherListBeanDao = new WeatherListBeanDao(weatherListBeanDaoConfig, this);
        //最后把各个dao按实体类注册
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(ListBean.class, listBeanDao);
        registerDao(NoteBean.class, noteBeanDao);
        registerDao(TopBean.class, topBeanDao);
        registerDao(TypeBean.class, typeBeanDao);
        registerDao(WeatherBean.class, weatherBeanDao);
        registerDao(WeatherListBean.class, weatherListBeanDao);
    }

    /**
     * Only in-memory identity caches are emptied; database rows are untouched, and later loads
     * read fresh from the database.
     */
    public void clear() {
        historyBeanDaoConfig.clearIdentityScope();
        listBeanDaoConfig.clearIdentityScope();
        noteBeanDaoConfig.clearIdentityScope();
        topBeanDaoConfig.clearIdentityScope();
        typeBeanDaoConfig.clearIdentityScope();
        weatherBeanDaoConfig.clearIdentityScope();
        weatherListBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, the same object on every call.
     */
    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public ListBeanDao getListBeanDao() {
        return listBeanDao;
    }

    public NoteBeanDao getNoteBeanDao() {
        return noteBeanDao;
    }

    public TopBeanDao getTopBeanDao() {
        return topBeanDao;
    }

    public TypeBeanDao getTypeBeanDao() {
        return typeBeanDao;
    }

    public WeatherBeanDao getWeatherBeanDao() {
        return weatherBeanDao;
    }

    public WeatherListBeanDao getWeatherListBeanDao() {
        return weatherListBeanDao;
    }

}
