/*
 * ListAdapter base that creates one ViewBindingHolder per item view from getImplBinding and passes
 * the holder's binding to bindData; the DiffUtil callback given to the constructor drives list
 * updates.
 */
package com.zallalin.pop.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.zallalin.pop.base.viewholder.ViewBindingHolder

abstract class BaseListAdapter<T, VB : ViewBinding>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, ViewBindingHolder<VB>>(diff) {

    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) {
        // Only the position is passed, so bindData must look up the item itself.
        bindData(holder.binding, position)
    }

    /// 读取ViewBinding的实例对象
    abstract fun getImplBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        val binding = getImplBinding(LayoutInflater.from(parent.context), parent)
        return ViewBindingHolder(binding)
    }

    /// 绑定数据
    abstract fun bindData(binding: VB, position: Int)
}
