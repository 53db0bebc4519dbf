/*
 * Two item comparisons, identity first and then contents, shaped like DiffUtil's item callback.
 */
package com.zallalin.pop.base.adapter

interface DataDiff<T> {
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
