/*
 * Runs the friends screen: each public method starts a coroutine in viewModelScope, sends one
 * remote request through launchFlow and handles the reply in next. A successful add or delete
 * reloads the list through getFriendList, which publishes the returned items in friendList.
 * getInviteCode opens a share popup whose callbacks either add a friend by code or log a share and
 * fetch share text.
 */
package com.zallalin.pop.ui.friend

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.shareText
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resStr
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.data.DelFriendParam
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.data.InviteCodeParam
import com.zallalin.pop.ext.logEvent
import com.zallalin.pop.ext.logEventForFb
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import com.zallalin.pop.ui.popup.showAddFriendSharePop
import kotlinx.coroutines.launch

class FriendViewModel: ViewModel() {
    var friendList: MutableLiveData<List<FriendItem>> = MutableLiveData()


    fun addFriends(code: String){
        viewModelScope.launch {
            // A code shorter than four characters, such as "abc", gets a local toast and sends no
            // request.
            if(code.length<4){
                toast(resStr(R.string.needs_4_friend_code))
                return@launch
            }

           launchFlow {
               it.addFriendWithCode(InviteCodeParam(code))
           }.next {
               // The server message is shown whether the add succeeded or failed.
               toast(it.msg)
               if(it.isOk){
                   getFriendList()
               }
           }
        }
    }

    private fun getShareInfo(){
        viewModelScope.launch {
            launchFlow {
                it.getShareMsg()
            }.next {
                if (it.isOk){
                    // A successful reply with null data shares nothing and shows no message.
                    it.data?.apply {
                        shareText(this)
                    }
                }else{
                    toast(it.msg)

                }
            }
        }
    }

    fun delFriend(uid: Int){
        viewModelScope.launch {
            launchFlow {
                it.friendDel(DelFriendParam(uid))
            }.next {
                if(it.isOk){
                    getFriendList()
                }else{
                    toast(it.msg)
                }
            }
        }
    }

    fun getInviteCode(context: Context){
        viewModelScope.launch {
            launchFlow {
                it.getInviteCode()
            }.next {
                if (it.isOk){
                    it.data?.apply {
                        // The first callback gets the code the user entered; the second runs when
                        // the user chooses to share.
                        context.showAddFriendSharePop(code,{
                            addFriends(it)
                        },{
                            val bundle = Bundle()
                            // Both analytics bundles carry the same share_loc value of 3.
                            bundle.putInt("share_loc",3)
                            logEvent("share",bundle)
                            val bundleFb = Bundle()
                            bundleFb.putInt("share_loc",3)
                            logEventForFb("share",bundleFb)
                            getShareInfo()
                        })

                    }

                }else{
                    toast(it.msg)

                }
            }
        }
    }

    fun getFriendList(){
        viewModelScope.launch {
            launchFlow {
                it.getFriendList()
            }.next {
                // A reply with null data leaves the previous list in place, and no toast is shown
                // here.
                it.data?.apply {
                    friendList.value = this
                }
            }
        }
    }
}
