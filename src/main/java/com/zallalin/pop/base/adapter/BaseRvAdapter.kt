/*
 * Adapter over a list it holds directly, with no diffing: assigning list replaces it and
 * submitList appends to it, and both refresh the whole view with notifyDataSetChanged. Holder
 * creation and binding are delegated to getImplBinding and bindData.
 */
package com.zallalin.pop.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zallalin.pop.base.viewholder.ViewBindingHolder

@SuppressLint("NotifyDataSetChanged")
abstract class BaseRvAdapter<T, VB : ViewBinding>(list: MutableList<T> = emptyList<T>().toMutableList()) : RecyclerView.Adapter<ViewBindingHolder<VB>>() {

    var list:MutableList<T> =list
        set(newList) {
            field = newList
            notifyDataSetChanged()
        }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 until list.size.
     */
    fun getItem(position: Int): T {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends rather than replaces: submitting [a, b] and then [c] leaves three items.
     */
    fun submitList(data:List<T>){
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) {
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
