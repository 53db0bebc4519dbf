/*
 * Loads records for a query type and start point inside viewModelScope, so the request is
 * cancelled along with the ViewModel. The result is published to recordList for observers to read.
 */
package com.zallalin.pop.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zallalin.pop.base.viewmodel.BaseViewModel
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next

import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel(){
     var recordList = MutableLiveData<List<RecordItem>>()

    /**
     * 获取记录列表
     */
    fun getRecordData(queryType: Int,start: Long){
        viewModelScope.launch {
            launchFlow {
                getRecordList(queryType,start)
            }.next {
                val data = it.data
                // A null or empty response still posts a value, so observers get an empty list
                // instead of null.
                if(data.isNullOrEmpty()){
                    recordList.value = arrayListOf()
                }else{
                    recordList.value = data
                }
            }
        }
    }
}
