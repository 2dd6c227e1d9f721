/*
 * Handles the update dialog's toolbar menu. The browser item opens the dialog's url argument in a
 * viewing activity, and the download item starts the download service with that url and a file
 * name. Both read the arguments bundle at click time, and each does nothing when a value it needs
 * is absent.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norladex.note.R;
import com.norladex.note.service.DownloadService;
import com.norladex.note.ui.about.UpdateDialog;

public final class UpdateMenuListener implements Toolbar.OnMenuItemClickListener {

    public final UpdateDialog dialog;

    public UpdateMenuListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The browser item opens the url; the download service starts only when the arguments
        // carry both url and name.
        if (item.getItemId() == R.id.menu_browser) {
            Bundle arguments = dialog.getArguments();
            // A dialog created without arguments gives a null bundle, which is treated the same as
            // a missing url.
            String url = arguments == null ? null : arguments.getString("url");
            if (url != null) {
                dialog.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } else if (item.getItemId() == R.id.menu_download) {
            Bundle arguments = dialog.getArguments();
            String string = arguments == null ? null : arguments.getString("url");
            Bundle arguments2 = dialog.getArguments();
            String string2 = arguments2 == null ? null : arguments2.getString("name");
            if (string != null && string2 != null) {
                Context requireContext = dialog.requireContext();
                Intent intent = new Intent(requireContext, DownloadService.class);
                // The service gets the action "start" and the extras "url" and "fileName"; the
                // argument read as "name" is passed on under the key "fileName".
                intent.setAction("start");
                intent.putExtra("url", string);
                intent.putExtra("fileName", string2);
                requireContext.startService(intent);
            }
        }
        // Returns true for every item, including ids that match neither branch, so the click is
        // always reported as handled.
        return true;
    }
}
