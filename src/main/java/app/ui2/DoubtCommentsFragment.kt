/*
 * Shows one doubt with its author, time, text, exam name, image and audio button, lists its
 * comments, and posts replies with an optional cropped image. onCreateView inflates the layout and
 * gathers its views into DoubtCommentsBinding; onViewCreated registers the result launchers, reads
 * the doubt from the arguments, starts loading comments through CustomDoubtsViewModel and fills
 * the header. Posting runs through showDoubtError: with an image selected it first uploads it
 * through ImageHelperViewModel, and showMessage re-enters it with the uploaded path; otherwise it
 * sends an AddDoubtCommentModel. A submitted or deleted comment makes the screen fetch the comment
 * list again.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DoubtCommentsBinding
import app.callback.DoubtView
import app.callback.MessageView
import app.listeners.CallbackDispatcher
import app.listeners.CallbackDispatcher4
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher5
import app.listeners.DeferredAction
import app.listeners.EditTextUtils
import app.listeners.MultiCallback
import app.listeners.SwitchClickListener3
import app.listeners.SwitchClickListener4
import app.listeners.ViewClickListener
import app.ui.DoubtCommentAdapter
import app.logging.AppLogger
import app.util.AppUtils
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtCommentModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qumfjx.qqfzms.R
import com.theartofdev.edmodo.cropper.CropImage
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.reflect.Type

/**
 * Needs a "doubt" argument holding a DoubtListDataModel; onViewCreated casts it and fails without
 * one.
 */
class DoubtCommentsFragment : BaseFragment(), DoubtView,
    DoubtCommentAdapter.DoubtListener, MessageView {
    lateinit var binding: DoubtCommentsBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    @JvmField var galleryLauncher: ActivityResultLauncher<*>? = null
    /**
     * Holds a RequestPermission launcher whose result goes to CallbackDispatcher.
     */
    private var cameraLauncher: ActivityResultLauncher<*>? = null
    /**
     * A second RequestPermission launcher, answered by MultiCallback.
     */
    @JvmField var audioPickerLauncher: ActivityResultLauncher<*>? = null
    /**
     * Registered with the TakePicture contract; its result goes to ActivityResultDispatcher.
     */
    @JvmField var cropLauncher: ActivityResultLauncher<*>? = null
    /**
     * Parsed from the DOUBT_EXAMS preference in onViewCreated; it stays null when that preference
     * is absent.
     */
    var doubtExams: List<DoubtExamDataModel>? = null
    lateinit var doubt: DoubtListDataModel
    @JvmField var pendingComment: String? = null
    /**
     * Set through setPendingUri, and reset to null after a comment is sent without an image.
     */
    @JvmField var pendingUri: Uri? = null
    /**
     * Carries the audio path across the image upload round trip: showDoubtError stores it and
     * showMessage hands it back.
     */
    var audioUrl: String = ""
    /**
     * Set by a successful crop result; while it is non-null, posting first uploads the image
     * instead of sending the comment.
     */
    @JvmField var selectedImageUri: Uri? = null
    /** The storage permission request (cameraLauncher), under the name the attachment clicks use. */
    @JvmField var storagePermission: ActivityResultLauncher<*>? = null
    /** The audio file picker (recordPickerLauncher), under the name the audio click uses. */
    @JvmField var audioLauncher: ActivityResultLauncher<*>? = null
    /**
     * A StartActivityForResult launcher whose result goes to DeferredAction.
     */
    var recordPickerLauncher: ActivityResultLauncher<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's XML layout attributes are not applied; the root
        // must be a RelativeLayout, or the cast below throws.
        val view = inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)

        // Every view of the layout must be present; a missing one fails with its resource name.
        fun <T : View> requiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        requiredView<RelativeLayout>(R.id.answer_layout)
        val audio = requiredView<ImageView>(R.id.audio)
        val audioFileName = requiredView<TextView>(R.id.audio_file_name)
        val audioLayout = requiredView<LinearLayout>(R.id.audio_layout)
        val clearAudio = requiredView<ImageView>(R.id.clear_audio)
        val comment = requiredView<EditText>(R.id.comment)
        requiredView<FrameLayout>(R.id.comment_layout)
        val commentsRecycler = requiredView<RecyclerView>(R.id.comments_recycler)
        val dot = requiredView<ImageView>(R.id.dot)
        val doubtImage = requiredView<ImageView>(R.id.doubt_image)
        requiredView<LinearLayout>(R.id.doubt_layout)
        val doubtText = requiredView<TextView>(R.id.doubt_text)
        requiredView<LinearLayout>(R.id.doubt_tile)
        val examName = requiredView<TextView>(R.id.exam_name)
        val imageCard = requiredView<CardView>(R.id.image_card)
        val postReply = requiredView<Button>(R.id.post_reply)
        requiredView<LinearLayout>(R.id.question_layout)
        val shadow = requiredView<View>(R.id.shadow)
        val time = requiredView<TextView>(R.id.time)
        requiredView<TextView>(R.id.total_answers)
        val uploadImage = requiredView<ImageView>(R.id.upload_image)
        val uploadedImage = requiredView<ImageView>(R.id.uploaded_image)
        val username = requiredView<TextView>(R.id.username)
        val relativeLayout = view as RelativeLayout
        this.binding = DoubtCommentsBinding(
            relativeLayout,
            audio,
            audioFileName,
            audioLayout,
            clearAudio,
            comment,
            commentsRecycler,
            dot,
            doubtImage,
            doubtText,
            examName,
            imageCard,
            postReply,
            shadow,
            time,
            uploadImage,
            uploadedImage,
            username
        )
        return relativeLayout
    }

    /**
     * Only true toasts and refetches the comments; false does nothing.
     */
    override fun setDoubtLoading(deleted: Boolean) {
        if (deleted) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * Clears the typed text and the image preview, then reloads the comments so the new one
     * appears.
     */
    override fun showDoubtSubmitted() {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    override fun showDoubtList(list: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Each non-empty list gets a fresh adapter and layout manager; an empty or null list only
     * hides the recycler and leaves the previous adapter attached.
     */
    override fun showDoubtComments(list: List<DoubtCommentDataModel>?) {
        if (!(AppUtils.isListEmpty<DoubtCommentDataModel>(list))) {
            this.binding.commentsRecycler.visibility = View.VISIBLE
            this.doubtsCommentAdapter = DoubtCommentAdapter(
                list!! as MutableList<DoubtCommentDataModel>, this
            )
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
            return
        }
        this.binding.commentsRecycler.visibility = View.GONE
    }

    /**
     * Deletes the comment with the given id through the view model, passing this screen as the
     * callback.
     */
    override fun onAudioSelected(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    /**
     * The record is stored in the shared view model before StreamingActivity starts; nothing is
     * put in the Intent.
     */
    override fun onRecordSelected(model: AllRecordModel?) {
        this.viewModel.setSelectedRecordVideo(model)
        startActivity(
            Intent(
                requireActivity(),
                StreamingActivity::class.java
            )
        )
    }

    override fun showDoubtExams(list: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun showTeachers(list: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // registerForActivityResult must run before the fragment is STARTED, which onViewCreated
        // satisfies; each launcher's result goes to the dispatcher built beside it.
        this.cameraLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackDispatcher(this, 2)::onActivityResult)
        this.galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher4(this, 4)::onActivityResult)
        this.audioPickerLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiCallback(this, 5)::onActivityResult)
        this.recordPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeferredAction(this, 4)::onActivityResult)
        this.cropLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ActivityResultDispatcher(this, 1)::onActivityResult)
        this.storagePermission = this.cameraLauncher
        this.audioLauncher = this.recordPickerLauncher
        // requireArguments throws when there are no arguments, and the cast fails when "doubt" is
        // missing or of another type.
        doubt = requireArguments()["doubt"] as DoubtListDataModel
        viewModel = ViewModelProvider(this).get<CustomDoubtsViewModel>(
            CustomDoubtsViewModel::class.java
        )
        imageHelperViewModel = ViewModelProvider(this).get<ImageHelperViewModel>(
            ImageHelperViewModel::class.java
        )
        // Comment loading starts before the header is filled, with this screen as the callback.
        viewModel.getDoubtComments(this, doubt.id)
        // The TypeToken keeps the generic element type, so Gson builds DoubtExamDataModel objects
        // rather than raw maps.
        val parameterizedType: Type? = object : TypeToken<List<DoubtExamDataModel?>?>() {
        }.type
        val exams: List<DoubtExamDataModel>? =
            Gson().fromJson(preferences.getString("DOUBT_EXAMS", null), parameterizedType)
        doubtExams = exams
        val examName: Any? = if (exams != null) {
            // Takes the first exam whose id matches the doubt's examId. For example, with exams 3
            // and 7 and examId 7 it yields exam 7's name; with examId 9 the list stays empty,
            // arrayList[0] throws, and the catch logs it and yields null.
            try {
                val arrayList: MutableList<DoubtExamDataModel> = ArrayList<DoubtExamDataModel>()
                val iterator = exams.iterator()
                while (iterator.hasNext()) {
                    val obj = iterator.next()
                    if (obj.id == doubt.examId) {
                        arrayList.add(obj)
                    }
                }
                arrayList[0].examName
            } catch (exception: Exception) {
                AppLogger.Logger2.log("Error " + exception.message)
                null
            }
        } else {
            null
        }
        binding.username.text = doubt.userName
        binding.time.text = AppUtils.formatDateTime(doubt.datetime)
        binding.doubtText.text = doubt.doubt
        // The exam name shows only when the exam list is non-empty and a match was found.
        if (!(AppUtils.isListEmpty<DoubtExamDataModel>(doubtExams)) && examName != null) {
            binding.examName.text = examName.toString()
            binding.examName.visibility = View.VISIBLE
        } else {
            binding.examName.visibility = View.GONE
        }
        if (AppUtils.isStringEmpty(doubt.image)) {
            binding.imageCard.visibility = View.GONE
        } else {
            // Glide ties the load to the lifecycle of the root view's host.
            com.bumptech.glide.Glide.with(binding.root).load(doubt.image).into(binding.doubtImage)
            binding.imageCard.visibility = View.VISIBLE
        }
        // The image click listener is set even when the image card is hidden.
        binding.doubtImage.setOnClickListener(ClickDispatcher(this, 12))
        if (AppUtils.isStringEmpty(doubt.audio)) {
            binding.audio.visibility = View.GONE
        } else {
            binding.audio.visibility = View.VISIBLE
            // The play listener is attached only when the doubt has audio.
            binding.audio.setOnClickListener(ClickDispatcher5(this, 10))
        }
        binding.postReply.setOnClickListener(SwitchClickListener4(this, 15))
        binding.uploadImage.setOnClickListener(ViewClickListener(this, 9))
        binding.clearAudio.setOnClickListener(SwitchClickListener3(this, 7))
    }

    /**
     * Runs twice when an image is selected. The first call stores audioUrl and uploads the image
     * as ".jpg"; showMessage then clears selectedImageUri and calls back with the uploaded path,
     * so the second call sends the trimmed comment with that image path and the stored audio path.
     */
    override fun showDoubtError(imageUrl: String, audioUrl: String) {
        this.audioUrl = audioUrl
        val uri = selectedImageUri
        if (uri != null) {
            imageHelperViewModel.uploadByApi(
                this, ".jpg",
                uri, null
            )
        } else {
            viewModel.addNewDoubtComment(
                this, AddDoubtCommentModel(
                    this.doubt.id, EditTextUtils.getTrimmedText(
                        binding.comment
                    ),
                    userSession.userId, userSession.name,
                    imageUrl, audioUrl
                )
            )
            // After sending, the audio row is hidden and the pending attachment is dropped.
            binding.audioLayout.visibility = View.GONE
            this.pendingUri = null
        }
    }

    /** Posts the comment with the uploaded image and audio paths ("" for none), as showDoubtError does. */
    fun postDoubt(imageUrl: String, audioUrl: String) {
        showDoubtError(imageUrl, audioUrl)
    }

    /** The activity this screen is shown in. */
    fun getHostActivity(): androidx.fragment.app.FragmentActivity = requireActivity()

    /**
     * selectedImageUri is cleared first; without that, showDoubtError would upload the same image
     * again instead of posting.
     */
    override fun showMessage(path: String) {
        this.selectedImageUri = null
        showDoubtError(path, audioUrl)
    }

    /**
     * Only request code 203 is handled. -1 is Activity.RESULT_OK, so a successful crop stores and
     * previews the image. A result code of 204 logs the error, and any other code keeps the
     * earlier selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode != -1) {
                if (resultCode == 204) {
                    AppLogger.Logger2.log("Error : " + result.error)
                }
            } else {
                selectedImageUri = result.uri
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(selectedImageUri)
            }
        }
    }

    // The Java listeners reach these: the storage permission request (MultiActionClickListener2,
    // answered by CallbackDispatcher) and the attachment that passed the size check (DeferredAction).
    fun getStoragePermission(): ActivityResultLauncher<*>? = cameraLauncher
    fun setPendingUri(uri: Uri?) {
        pendingUri = uri
    }

    companion object {
        // Read by MultiActionClickListener2 when the audio picker's dialog is answered.
        const val emptyCount = 0
        // Read by ClickDispatcher5 when the doubt's audio is opened.
        const val CLASS_INIT = 0
    }
}
