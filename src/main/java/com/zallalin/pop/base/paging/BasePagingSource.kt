/*
 * Int-keyed paging source in which subclasses only fetch one page's list. load turns that list
 * into page keys and turns any exception into an error result.
 */
package com.zallalin.pop.base.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zallalin.pop.base.utils.DEFAULT_PAGE_NUM

abstract class BasePagingSource <T:Any> : PagingSource<Int, T>() {

    abstract suspend fun getPageData(page: Int):List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // The first load has no key, so it starts at DEFAULT_PAGE_NUM. For example, page 3
            // with 10 items gives prevKey 2 and nextKey 4.
            val page = params.key ?: DEFAULT_PAGE_NUM
            val data = getPageData(page)
            LoadResult.Page(
                data = data,
                prevKey = if (page == DEFAULT_PAGE_NUM) null else page - 1,
                // a page with fewer than 4 items is treated as the last one
                nextKey = if (data.isEmpty() || data.size < 4) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // A refresh restarts from the page before the one nearest the anchor. A null result makes
        // load fall back to DEFAULT_PAGE_NUM.
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey
        }
    }
}
