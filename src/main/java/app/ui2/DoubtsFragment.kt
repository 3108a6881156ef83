/*
 * Lists a course's doubts, posts new ones with text, an image or an audio file, and opens or
 * deletes existing ones. onViewCreated reads the arguments, gets the view models and asks
 * CustomDoubtsViewModel for exams, teachers and the doubt list; the DoubtView callbacks
 * showDoubtExams, showTeachers and showDoubtList fill examList, teachersList and the recycler. A
 * post with an attachment is sent through ImageHelperViewModel, and showMessage and showDoubtError
 * build the AddDoubtModel with an image or audio URL added, while a text-only doubt goes straight
 * to addNewDoubt. showDoubtSubmitted clears the attachments and reloads the list.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CourseDetailBinding
import app.callback.DoubtView
import app.callback.MessageView
import androidx.activity.result.contract.ActivityResultContracts
import app.listeners.DelayedTaskRunnable2
import app.listeners.EditTextUtils
import app.listeners.ViewActionClickListener2
import app.logging.AppLogger
import app.ui.DoubtsAdapter
import app.util.AppUtils
import com.appx.core.Appx
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qumfjx.qqfzms.R
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.util.stream.Collectors

class DoubtsFragment : BaseFragment(), DoubtView, DoubtsAdapter.DoubtActionListener, MessageView {
    lateinit var binding: CourseDetailBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageModel: ImageHelperViewModel
    /**
     * The session user's id in my-doubts mode, otherwise "-1"; each list reload passes it.
     */
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtsAdapter
    /**
     * Replaced by the list from showDoubtExams, so each exam spinner position is an index into it.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * After showTeachers, index 0 holds the "All" placeholder, so teacher spinner positions index
     * this list directly.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    private var audioUrlString: String? = null
    /**
     * A non-null value marks a pending image; at post time it wins over audioUri.
     */
    @JvmField var imageUri: Uri? = null
    @JvmField var audioUri: Uri? = null
    private var isPremium: Boolean = false
    private var isMyDoubts: Boolean = false
    private var hideTitle = false
    /**
     * Passed to getTeachers through toInt(), so a value that is not a whole number throws
     * NumberFormatException there.
     */
    private var courseId = "-1"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseDetailBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onRecordSelected(allRecords: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(allRecords)
        startActivity(Intent(context, StreamingActivity::class.java))
    }

    /**
     * Registered as a field initializer, so registration runs while the fragment is constructed,
     * before it is created.
     */
    @JvmField val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            pickImageLauncher.launch("image/*")
        } else {
            Toast.makeText(Appx.appContext, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for a permission and, once it is granted, opens the document picker for audio/mpeg
     * files.
     */
    @JvmField val pickAudioLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            pickFileLauncher.launch(arrayOf("audio/mpeg"))
        } else {
            Toast.makeText(Appx.appContext, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the picked image on imageModel and then opens it in the cropper under request code
     * 203. onActivityResult reads the crop through CropImage and sets imageUri.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            imageModel.imageUri = it
            // The file type is set to "image/png" whatever type the picked content has.
            imageModel.fileType = "image/png"
            // Passing the fragment makes the crop result arrive in this fragment's
            // onActivityResult.
            CropImage.activity(it).start(requireContext(), this)
        }
    }

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri1: Uri? ->
        AppLogger.logFormatted("Called")
        imageUri = imageUri1
        binding!!.uploadedImage.visibility = View.VISIBLE
        showImagePreview()
        Glide.with(
            binding!!.root.context
        ).load(imageUri)
            .into(binding!!.uploadedImage)
    }

    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let {
            audioUri = it
            // Only the last segment of the URI's path is used, as the name shown on screen.
            val file = File(it.path!!)
            binding.audioFileName.text = file.name
            binding.audioLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance's values, kept in the arguments for a fragment that the system recreates.
        arguments?.let {
            // Each default is the field's current value, so a field newInstance set stays put when
            // its key is absent.
            isMyDoubts = it.getBoolean("isMyDoubts", isMyDoubts)
            hideTitle = it.getBoolean("hideTitle", hideTitle)
            isPremium = it.getBoolean("isPremium", isPremium)
            courseId = it.getString("courseId", courseId)
        }

        AppLogger.logFormatted("isMyDoubts - %s", isMyDoubts)

        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getStringResource(R.string.my_doubts_title)
        }
        binding.doubtsHeading.visibility = if (hideTitle) View.GONE else View.VISIBLE

        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        examList = mutableListOf()
        teachersList = mutableListOf()

        // In my-doubts mode the list is asked for with the session user's id; otherwise "-1" is
        // passed.
        userId = if (isMyDoubts) userSession.userId
        else "-1"
        viewModel.getDoubtExams(this)

        // Premium courses send batch "10" to getTeachers, all others "1".
        val batch = if (isPremium) "10"
        else "1"
        viewModel.getTeachers(this, courseId.toInt(), batch)

        viewModel.getDoubtList(this, userId, courseId)

        binding.postDoubt.setOnClickListener {
            // A post needs at least trimmed text, an audio file or an image.
            if (EditTextUtils.getTrimmedText(binding.askQuestion).isEmpty() && audioUri == null && imageUri == null)
                Toast.makeText(Appx.appContext, "Please enter doubt", Toast.LENGTH_SHORT).show()
            else {
                // Only one attachment is sent per post: when both are set, only the image is
                // uploaded in this branch and the audio is not.
                if (imageUri != null) { // If image upload was hit
                    imageModel.uploadImage(
                        this,
                        userId,
                        Willings.DOUBTS,
                        ""
                    )
                    AppLogger.log("Uploading image - $imageUri")
                } else if (audioUri != null) { // If audio upload was hit
                    imageModel.sendFile(
                        this,
                        audioUri,
                        userId,
                        Willings.DOUBTS,
                        ""
                    )
                    AppLogger.log("Uploading audio - $audioUri")
                } else { // If no attachments
                    // With no teachers loaded, the doubt goes out with empty teacher id and name;
                    // image and audio URLs are empty in both calls.
                    if (teachersList.isNotEmpty()) {
                        // Position 0 is the "All" placeholder, so for teachers [All, A, B]
                        // position 2 selects B.
                        val teacher = teachersList[binding.teacherSpinner.selectedItemPosition]
                        // Choosing the placeholder blocks the post until a real teacher is picked.
                        if (teacher.id == "-1" && teacher.name == "All") {
                            Toast.makeText(Appx.appContext, "Please select teacher", Toast.LENGTH_SHORT).show()
                        } else {
                            // AddDoubtModel's arguments, in order: question, exam id, user id,
                            // user name, course id, teacher id, image URL, teacher name, audio
                            // URL.
                            viewModel.addNewDoubt(
                                this,
                                AddDoubtModel(
                                    EditTextUtils.getTrimmedText(binding.askQuestion),
                                    (if (examList.isNotEmpty()) examList[binding.examSpinner.selectedItemPosition].id
                                    else ""),
                                    userSession.userId,
                                    userSession.name,
                                    courseId,
                                    teacher.id,
                                    "",
                                    teacher.name,
                                    ""
                                ), isPremium
                            )
                        }
                    } else viewModel.addNewDoubt(
                        this,
                        AddDoubtModel(
                            EditTextUtils.getTrimmedText(binding.askQuestion),
                            (if (examList.isNotEmpty()) examList[binding.examSpinner.selectedItemPosition].id
                            else ""),
                            userSession.userId,
                            userSession.name,
                            courseId,
                            "",
                            "",
                            "",
                            ""
                        ), isPremium
                    )
                }
            }
        }
        binding.uploadImage.setOnClickListener {
            AppUtils.pickAttachment(
                this,
                this,
                requestPermissionLauncher,
                audioUri,
                pickAudioLauncher,
                pickImageLauncher
            )
        }
        // Clearing the audio lets the next post fall back to the image or to plain text.
        binding.clearAudio.setOnClickListener { audioUri = null }
        binding.removeImageButton.setOnClickListener(ViewActionClickListener2(this, 13))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: image crop request
        if (requestCode == 203) {
            // Reads the cropper's result out of the returned intent, including its uri and error.
            val res = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The cropped image's uri becomes the pending attachment and is shown in the
                    // preview.
                    imageUri = res.uri
                    binding.uploadedImage.visibility = View.VISIBLE
                    showImagePreview()
                    Glide.with(binding.root.context)
                        .load(imageUri)
                        .into(binding.uploadedImage)
                }

                // 204: crop failed
                204 -> AppLogger.logFormatted(
                    "Error : " + res.error
                )
            }
        }
    }

    override fun onDoubtSelected(listDoubt: DoubtListDataModel?) {
        // The chosen doubt reaches DoubtCommentActivity as JSON in preferences under
        // "SELECTED_DOUBT", not as an intent extra.
        preferences.edit().putString("SELECTED_DOUBT", Gson().toJson(listDoubt)).apply()
        startActivity(Intent(fragmentContext, DoubtCommentActivity::class.java))
    }

    override fun onAudioSelected(doubtId: String) {
        // Deletes the doubt with the given id; setDoubtLoading(false) then reports it and reloads
        // the list.
        viewModel.removeDoubt(this, doubtId)
    }

    override fun setDoubtLoading(isLoading: Boolean) {
        // Only the false value acts: a toast, then a reload; true is ignored.
        if (!isLoading) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun showDoubtList(listDoubt: MutableList<DoubtListDataModel>?) {
        // A non-empty list gets a new adapter and layout manager on every call; an empty or null
        // list shows the no-data layout.
        if (!AppUtils.isListEmpty(listDoubt)) {
            doubtAdapter = DoubtsAdapter(listDoubt!!, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(binding.root.context)
            binding.doubtRecycler.layoutManager = layoutManager
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun showDoubtExams(listDoubtExam: MutableList<DoubtExamDataModel>?) {
        if (!AppUtils.isListEmpty(listDoubtExam)) {
            // Kept by reference so spinner positions and the adapter's exam lookups use the same
            // list.
            examList = listDoubtExam!!
            binding.examLayout.visibility = View.VISIBLE
            binding.examSpinner.adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                examList.stream().map { it.examName }
                    .collect(Collectors.toList()) as ArrayList<String>)
                .also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    override fun showDoubtError(imageUrl: String, audioUrl: String) {
        val teacher: TeacherModel?
        val askQuestion = EditTextUtils.getTrimmedText(binding.askQuestion)
        // The same teacher and placeholder checks as the text-only post, now with the uploaded
        // image and audio URLs added.
        val addDoubtModel = if (!AppUtils.isListEmpty(teachersList)) {
            teacher = teachersList.get(binding.teacherSpinner.selectedItemPosition)
            if (teacher.id == "-1" && teacher.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                // A null model means nothing is sent; the user must pick a teacher and post again.
                null
            } else AddDoubtModel(
                askQuestion, (if (!AppUtils.isListEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id
                else ""), userSession.userId, userSession.name, courseId,
                teacher.id, imageUrl, teacher.name, audioUrl
            )
        } else AddDoubtModel(
            askQuestion, (if (!AppUtils.isListEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id
            else ""), userSession.userId, userSession.name, courseId, "",
            imageUrl, "", audioUrl
        )
        if (addDoubtModel != null) {
            AppLogger.log(addDoubtModel.toString())
            viewModel.addNewDoubt(this, addDoubtModel, isPremium)
        }
    }

    override fun showTeachers(listTeacher: MutableList<TeacherModel>?) {
        if (!AppUtils.isListEmpty(listTeacher)) {
            teachersList = listTeacher!!
            // The placeholder is inserted into the received list itself, shifting every real
            // teacher's index up by one.
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE
            binding.teacherSpinner.adapter =
                ArrayAdapter(
                    Appx.appContext,
                    R.layout.doubt_spinner_item,
                    teachersList.stream().map { teacherModel -> teacherModel.name }
                        .collect(Collectors.toList()) as ArrayList<String>)
                    .also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        } else binding.teacherLayout.visibility = View.GONE
    }

    override fun showMessage(path: String) {
        // The path is taken as the image URL and the audio URL is left empty.
        showDoubtError(path, "")
    }

    override fun showDoubtSubmitted() {
        // Attachments are cleared first, so the next post starts with none pending.
        imageUri = null
        audioUri = null
        // Posted to the UI thread because it changes a view.
        requireActivity().runOnUiThread { binding.uploadedImage.visibility = View.GONE }
        // The question box is emptied and the picture's preview hidden for the next doubt.
        requireActivity().runOnUiThread(DelayedTaskRunnable2(this, 1))
        // The list is reloaded so the new doubt shows up.
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun showDoubtComments(listDoubtComments: MutableList<DoubtCommentDataModel>?) {
    }

    /**
     * Values are stored in fields and in the arguments, so a fragment recreated by the system gets
     * them back.
     */
    fun newInstance(
        isMyDoubts: Boolean,
        hideTitle: Boolean,
        premium: Boolean,
        courseId: String
    ): DoubtsFragment {
        // A member function, so it is called on an existing instance; it always builds and returns
        // a new fragment.
        val doubtsFragment = DoubtsFragment()
        doubtsFragment.isMyDoubts = isMyDoubts
        doubtsFragment.hideTitle = hideTitle
        doubtsFragment.isPremium = premium
        doubtsFragment.courseId = courseId
        doubtsFragment.arguments = Bundle().apply {
            putBoolean("isMyDoubts", isMyDoubts)
            putBoolean("hideTitle", hideTitle)
            putBoolean("isPremium", premium)
            putString("courseId", courseId)
        }
        return doubtsFragment
    }

    /**
     * The same for a caller that passes the user's id in place of the premium flag: the course is not a premium
     * one, and the list is the user's own only when isMyDoubts is set, so the id itself is not kept.
     */
    fun newInstance(isMyDoubts: Boolean, hideTitle: Boolean, userId: String, courseId: String): DoubtsFragment =
        newInstance(isMyDoubts, hideTitle, false, courseId)

    /** The picked picture's preview, with its remove button (ViewActionClickListener2, kind 13). */
    private fun showImagePreview() {
        // Shows the preview area and its remove button together.
        binding.imagePreviewLayout.visibility = View.VISIBLE
        binding.removeImageButton.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        // Read by ViewActionClickListener2 when the image preview is removed.
        const val REQUEST_CODE = 0
    }

    /** The path of the photo being taken for the doubt, kept before the camera opens. */
    @JvmField
    var selectedValue: String? = null

    /** Takes a photo into the file that selectedValue names; a photo taken shows as the doubt's image. */
    @JvmField
    val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken: Boolean ->
        if (taken) {
            // selectedValue must hold the photo's path before this launcher runs, or the !!
            // throws; Uri.fromFile gives a file: uri for the image.
            imageUri = Uri.fromFile(File(selectedValue!!))
            binding.uploadedImage.visibility = View.VISIBLE
            showImagePreview()
            Glide.with(binding.root.context).load(imageUri).into(binding.uploadedImage)
        }
    }
}
