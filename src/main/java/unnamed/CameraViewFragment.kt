/*
 * Shows a camera preview with capture and front/back switching, buttons that navigate elsewhere,
 * and a horizontal strip of unread records. init wires every listener once the view exists, and
 * onResume opens the camera and asks the view model for the unread list, whose LiveData then
 * refills the adapter. A capture becomes a preview snapshot that is written to app-private
 * storage, and only a successful write opens PhotoActivity with the file's URI. Any camera error
 * or failed capture reopens the camera.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.toast
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.databinding.FragmentCameraBinding
import com.zallalin.pop.ext.logEvent
import com.zallalin.pop.ui.friend.UnReadAdapter
import com.zallalin.pop.ui.photo.PhotoActivity
import com.zallalin.pop.ui.popup.showGuide
import com.zallalin.pop.ui.popup.showNewMessagePop
import java.io.File

// Logs at ERROR level, tagged with the simple class name of the first non-ignorable stack frame.
@Suppress("NOTHING_TO_INLINE")
private inline fun logError(message: String) {
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag ?: "", message, null)
}

class CameraViewFragment : Fragment() {
    private lateinit var binding: FragmentCameraBinding
    private var createdFlag = false
    internal val cameraViewModel: CameraViewModel by viewModels()
    private var unReadAdapter = UnReadAdapter()

    @SuppressLint("NotifyDataSetChanged")
    private fun init() {
        binding.lifecycleOwner = this
        // Binds the camera to the view's lifecycle rather than the fragment's, so it follows the
        // view's own lifecycle instead of outliving it.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        // With this off, the device's physical orientation is not used to orient the preview and
        // captured output.
        binding.cameraView.setUseDeviceOrientation(false)
        binding.cameraView.addCameraListener(object : CameraListener() {

            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                logError("camera open ${binding.cameraView.isOpened}")
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                logError("camera close ${binding.cameraView.isOpened}")
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logError("Got CameraException #${exception.reason}")
                this@CameraViewFragment.toast("Got CameraException #${exception.reason}")
                // Every error leads to another open attempt, with no limit on how many times this
                // repeats.
                binding.cameraView.open()
            }

            override fun onPictureTaken(result: PictureResult) {
                // The fixed file name means each capture overwrites the previous one, so
                // PhotoActivity always receives the latest picture.
                val file = File(this@CameraViewFragment.requireContext().filesDir, "pop_camera_picture.jpg")
                // The callback may receive null when writing fails, which onPictureSaved turns
                // into an error toast instead of launching PhotoActivity.
                CameraUtils.writeToFile(result.data, file) { onPictureSaved(it) }
            }
        })
        binding.friends.intervalsClick {
            navigation(PopCoinRouterPathIndex.FRIEND)
        }
        binding.ivRecord.intervalsClick {
            navigation(PopCoinRouterPathIndex.RECORD)
        }
        binding.tvHelp.intervalsClick {
            requireContext().showGuide()
        }
        // Bound to viewLifecycleOwner so updates stop once the view, and the binding they touch,
        // are gone.
        cameraViewModel.unReadList.observe(viewLifecycleOwner, ::onUnReadListChanged)
        binding.recyclerView.run {
            unReadAdapter.setOnItemClickListener { adapter, view, position ->
                onUnReadItemClick(adapter, view, position)
            }
            adapter = unReadAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding.capture.intervalsClick {
            // Logged before any guard, so every tap is counted, even one that captures nothing.
            logEvent("app_shot_button_click", Bundle().apply {
                putString("user_shot_click", "shot")
            })
            // Drops taps while a capture is running, so at most one snapshot is in flight.
            if (binding.cameraView.isTakingPicture) {
                return@intervalsClick
            }
            // While the camera is closed, a tap only logs the event above.
            if (binding.cameraView.isOpened) {// 如果相机已经连接
                try {
                    // The result arrives asynchronously in onPictureTaken, and a synchronous throw
                    // instead reopens the camera.
                    binding.cameraView.takePictureSnapshot()
                } catch (e: Exception) {
                    this@CameraViewFragment.toast(e.message)
                    binding.cameraView.open()
                    logError("camera!!!: ${e.message}")
                }
            }
        }
        binding.toggleCamera.intervalsClick {
            // Switching sides mid-capture is refused, for the same reason as in the capture
            // handler.
            if (binding.cameraView.isTakingPicture) {
                return@intervalsClick
            }
            binding.cameraView.run {
                when (facing) {
                    Facing.BACK -> setFacing(Facing.FRONT)
                    Facing.FRONT -> setFacing(Facing.BACK)
                }
            }
        }
    }

    private fun onPictureSaved(file: File?) {
        if (file != null) {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("picFileUri", Uri.fromFile(file).toString())
            startActivity(intent)
        } else {
            toast("Error while writing file.")
        }

    }

    // The adapter's data setter is internal to BRVAH; setNewInstance sets it.
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun onUnReadListChanged(list: List<UnReadRecordItem>) {
        // The list is cast, not converted, so it must already be mutable at runtime, and the full
        // redraw follows because the whole list is replaced.
        unReadAdapter.setNewInstance(list as MutableList<UnReadRecordItem>)
        unReadAdapter.notifyDataSetChanged()
    }

    private fun onUnReadItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Keeps the clicked item and everything after it; with five items and position 2, the
        // popup gets items 2, 3 and 4.
        val data = adapter.data.filterIndexed { index, _ ->
            index >= position
        }
        // The trailing lambda re-requests the unread list from the view model, so the strip is
        // refreshed through the same observer.
        requireContext().showNewMessagePop(data as List<UnReadRecordItem>) {
            cameraViewModel.getUnReadList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdFlag = true
        logError("camera onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, such as after PhotoActivity closes, reopening
        // the camera and refreshing the unread strip.
        binding.cameraView.open()
        cameraViewModel.getUnReadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the inflated binding and viewLifecycleOwner, and both are only usable after
        // onCreateView has returned.
        init()
    }
}
