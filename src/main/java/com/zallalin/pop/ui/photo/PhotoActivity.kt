/*
 * Shows a photo passed in as a URI string extra and lets the user save it or send it to chosen
 * friends. initView loads the image with Coil and wires every button. It also observes the view
 * model's selected-friend list, which re-renders the avatar strip through
 * onSelectedFriendsChanged. The send button branches on whether any friend is selected. With a
 * selection it logs the event with value 1 and uploads the file; otherwise it logs value 2 and
 * opens the friend list instead.
 */
package com.zallalin.pop.ui.photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.net.toFile
import coil.Coil
import coil.request.ImageRequest
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.zallalin.pop.R
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.gone
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.base.utils.saveImage
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.base.utils.visible
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.databinding.ActivityPhotoBinding
import com.zallalin.pop.ext.logEvent
import com.zallalin.pop.ext.logEventForFb
import com.zallalin.pop.ui.popup.showBackConfirmPop
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoActivity : BaseAppcompatActivity<ActivityPhotoBinding>() {
    private val viewModel: PhotoViewModel by viewModel()
    /**
     * Set once in initView and read later by the save and send handlers.
     */
    private var photoUri : Uri? = null
    override fun initView(savedInstanceState: Bundle?) {
        photoUri = Uri.parse(intent.getStringExtra("picFileUri"))
        binding.let {
            Coil.imageLoader(it.rivPhoto.context).enqueue(
                ImageRequest.Builder(it.rivPhoto.context).data(photoUri).target(it.rivPhoto).build()
            )
            // Runs again on every list change while the activity's lifecycle is active, passing
            // the current binding along.
            viewModel.selectedFriendList.observe(this) { list -> onSelectedFriendsChanged(this, it, list) }
            // Back asks for confirmation before finishing, rather than closing immediately.
            it.toolbar.back.intervalsClick {
                showBackConfirmPop {
                    finish()
                }
            }
            it.toolbar.confirm.apply {
                visibility = View.VISIBLE
                text = getString(R.string.Save)
                intervalsClick {
                    // saveImage receives the URI's string form, and its Boolean result picks which
                    // toast is shown.
                    this@PhotoActivity.saveImage(photoUri.toString()) {
                        if (it) toast("save success")
                        else toast("save fail")
                    }
                }
            }
            // This opens the same friend list as sending with nothing selected.
            it.clSelect.intervalsClick {
                viewModel.getFriendList(this@PhotoActivity)
            }
            it.rtvSend.intervalsClick {
                // Both analytics calls send the same event name and value, so the two channels
                // stay in step.
                if (viewModel.hasSelect){
                    logEvent("publish_everyone_pic_share", Bundle().apply {
                        putInt("everyone_pic_share", 1)
                    })
                    logEventForFb("publish_everyone_pic_share", Bundle().apply {
                        putInt("everyone_pic_share", 1)
                    })
                    // A null photoUri skips the upload silently; toFile accepts only a file-scheme
                    // URI.
                    photoUri?.toFile()?.let { file ->
                        viewModel.uploadPic("2",file)
                    }
                } else {
                    logEvent("publish_everyone_pic_share", Bundle().apply {
                        putInt("everyone_pic_share", 2)
                    })
                    logEventForFb("publish_everyone_pic_share", Bundle().apply {
                        putInt("everyone_pic_share", 2)
                    })
                    viewModel.getFriendList(this@PhotoActivity)
                }
            }
        }
    }
    /**
     * 加载选中的头像图片 view : 目标view photo : 图片url
     */
    private fun loadSelectedAvatar(view: ImageView, photo:String?) {
        view.visible()
        val url = photo.orEmpty()
        // 通过Coil加载指定链接的用户头像，并将其设置到目标view上
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context).data(url).target(view).apply {
                // The tag is the simple class name of the first stack frame that is not ignorable,
                // or an empty string if no frame qualifies.
                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
                log(LogLevel.DEBUG, tag ?: "", "selected friends load url: $photo", null)
                // Both loading and failed loads show the default avatar.
                placeholder(R.drawable.image_avatar_default)
                error(R.drawable.image_avatar_default)
            }.build()
        )
    }
    companion object{
        /**
         * 当选择的好友发生变化时调用
         */
        @JvmStatic
        fun onSelectedFriendsChanged(activity: PhotoActivity, binding: ActivityPhotoBinding, selectedFriends:List<FriendItem>) {
            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
            log(LogLevel.DEBUG, tag ?: "", "selected friends size:${selectedFriends.size}", null)

            if (selectedFriends.isEmpty()){
                activity.binding.clAvatar.gone()
            } else {
                activity.binding.clAvatar.visible()
                if (selectedFriends.getOrNull(0) == null) {
                    binding.rivAvatar1.gone()
                } else {
                    activity.loadSelectedAvatar(binding.rivAvatar1, selectedFriends[0].avatar)
                }
                if (selectedFriends.getOrNull(1) == null) {
                    binding.rivAvatar2.gone()
                } else {
                    activity.loadSelectedAvatar(binding.rivAvatar2, selectedFriends[1].avatar)
                }
                if (selectedFriends.getOrNull(2) == null) {
                    binding.rivAvatar3.gone()
                } else {
                    activity.loadSelectedAvatar(binding.rivAvatar3, selectedFriends[2].avatar)
                }
            }
            // This check also runs for an empty list, leaving "next" visible while the avatar
            // group is hidden.
            if (selectedFriends.size > 3) {
                binding.rivAvatarMore.visible()
                binding.rivAvatarNext.gone()
            } else {
                binding.rivAvatarMore.gone()
                binding.rivAvatarNext.visible()
            }
        }
    }
}
