/*
 * Binds the dialog recycler layout to the fragment's existing view; requireView throws if the
 * fragment has no view yet.
 */
package com.norladex.note.ui.about

import androidx.fragment.app.Fragment
import com.norladex.note.databinding.DialogRecyclerViewBinding

class AppLogBindingFactory : (Fragment) -> DialogRecyclerViewBinding {
    override fun invoke(fragment: Fragment): DialogRecyclerViewBinding {
        return DialogRecyclerViewBinding.bind(fragment.requireView())
    }
}
