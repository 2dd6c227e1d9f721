package com.norladex.note.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The activity this view is shown in, or null. */
val View.activity: AppCompatActivity?
    get() = getActivity()
