package com.norladex.note.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holder that keeps the row's binding. */
open class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
