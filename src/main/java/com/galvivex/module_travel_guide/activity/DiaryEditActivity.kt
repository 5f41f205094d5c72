/*
 * Screen for writing a new diary entry or editing a saved one. In edit mode it parses a DiaryBean
 * from a JSON extra and fills every field from it. Otherwise it takes a title and cover resource
 * from extras, shows the location published by the shared ObservableViewModel, and stamps today's
 * date. Picked images are kept twice, as a Uri list for PhotoAdapter and as a comma-joined string
 * that is saved. Save builds a fresh DiaryBean from the visible fields, stores it off the main
 * thread, then signals the shared model and closes the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivex.module_travel_guide.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.adapter.PhotoAdapter
import com.galvivex.module_travel_guide.databinding.ActivityDiaryEditBinding
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.model.DiaryEditVM
import com.galvivex.module_travel_guide.room.DiaryBean
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.PermissionUtils
import com.fenghuajueli.libbasecoreui.utils.DateTimeUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiaryEditActivity : BaseActivity<DiaryEditVM,ActivityDiaryEditBinding>() {
    private val photoAdapter by lazy {
        PhotoAdapter()
    }
    private val selectedImagesUri by lazy { //图片Uri
        mutableListOf<Uri>()
    }
    /**
     * Comma-joined URI strings kept in step with selectedImagesUri, for example "a,b"; this
     * string, not the list, is what save writes as imgPaths.
     */
    private var selectedImagesStr = "" //图片链接
    private var isEdit = false //编辑模式
    private var titleName = "" //景点名称
    /**
     * Stays -1 when a new entry gets no cover extra; in edit mode it is taken from the loaded
     * bean.
     */
    private var coverRes = -1 //景点资源
    /**
     * Assigned only in edit mode when the JSON extra is present; save reads its id only when
     * isEdit is true.
     */
    private lateinit var diaryBean : DiaryBean //封装日记数据
    override fun createViewModel() = DiaryEditVM(this)
    override fun createViewBinding() = ActivityDiaryEditBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivBack.setOnClickListener {  //返回
            finish()
        }
        // Missing extra means false, so the screen starts a new entry unless the caller asks for
        // editing.
        isEdit = intent.getBooleanExtra(IS_EDIT,false) //获取编辑模式
        if(isEdit){
            val json = intent.getStringExtra(DIARY_BEAN) //日记数据
            json?.let {
                Log.d("DIARY_BEAN",it)
                diaryBean = Gson().fromJson(it,DiaryBean::class.java)
                initUI()
            }
        }else {
            intent?.let {
                it.getStringExtra(TITLE_NAME)?.let { name ->
                    titleName = name
                }
                // Falls back to -1 when the caller passes no cover.
                coverRes = it.getIntExtra(COVER_RES,-1)
            }
            binding.etDiaryName.setText(titleName)
            //获取位置信息
            ObservableViewModel.getObservableViewModel().locationData.observe(this) {
                binding.tvLocation.text = it
            }
            model.initLocation()
            //设置日期
            binding.tvDate.text = DateTimeUtils.toDate(System.currentTimeMillis(),"yyyy年MM月dd日")
            //init PhotoAdapter
            initPhotoAdapter()
        }
        // Added after initUI has already set the loaded text, so that setText never reaches this
        // watcher; initUI sets the counter itself.
        binding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows how many of 2000 characters remain; 150 typed characters give 1850, and
                // the value is not clamped here.
                binding.tvLength.text = "还可写${2000-s.toString().length}字"
            }
        })

        initSave()
    }

    /**
     * 编辑UI
     */
    @SuppressLint("SetTextI18n")
    private fun initUI(){
        coverRes = diaryBean.cover
        diaryBean.imgPaths?.let {
            selectedImagesStr = it
        }
        binding.etDiaryName.setText(diaryBean.title)
        binding.etContent.setText(diaryBean.record)
        // Needed because the text watcher is not attached yet; a null record counts as 0 and shows
        // 2000.
        binding.tvLength.text = "还可写${2000-(diaryBean.record?.length?:0)}字"
        binding.tvLocation.text = diaryBean.location
        binding.tvDate.text = diaryBean.date
        //imgPath
        initPhotoAdapter() //设置adapter
        diaryBean.imgPaths?.let {
            // imgPaths holds the URIs joined by commas, so "a,b" gives two URIs and "" none.
            val imgsPath = it.split(",").filter { path -> path.isNotEmpty() }  //对图片Str分割
            imgsPath.let {
                selectedImagesUri.clear()
                imgsPath.forEach {  //添加数据
                    val uri = Uri.parse(it)
                    selectedImagesUri.add(uri)
                }
                // The adapter gets this same mutable list, so onActivityResult can append to it
                // and refresh.
                photoAdapter.data = selectedImagesUri //刷新
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called once in either branch of initView, so the footer is added once.
     */
    private fun initPhotoAdapter(){
        binding.rvPhoto.apply {
            // The footer is the add-photo tile at the end of the list; inflating with attachToRoot
            // false gives it rvPhoto's layout params without attaching it twice.
            val footerView = LayoutInflater.from(this@DiaryEditActivity).inflate(R.layout.item_add_photo,binding.rvPhoto,false)
            photoAdapter.addFooterView(footerView)
            footerView.setOnClickListener {
                pickerPic()
            }
            adapter = photoAdapter
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun pickerPic(){ //图片权限
        // The gallery opens only if PermissionUtils reports or obtains the media-image permission.
        lifecycleScope.launch {
            PermissionUtils.doOnHasMediaImagePermission(this@DiaryEditActivity) {
                openGallery()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSave(){
        binding.tvSave.setOnClickListener {
            // For a new entry the id is null; in edit mode the loaded id is carried over. Title
            // and content are trimmed, while location and date are saved exactly as displayed.
            val diaryBean = DiaryBean(
                if(isEdit) this.diaryBean.id else null,
                coverRes,
                binding.etDiaryName.text.toString().trim(),
                binding.etContent.text.toString().trim(),
                selectedImagesStr,
                binding.tvLocation.text.toString(),
                binding.tvDate.text.toString(),
            )
            // saveDiary runs on the IO dispatcher; the toast and finish are switched back to Main
            // because they touch the UI.
            lifecycleScope.launch(Dispatchers.IO) {
                saveDiary(diaryBean,this@DiaryEditActivity)
                withContext(Dispatchers.Main) {
                    // Flags the shared model with true so that observers of the diary data can
                    // react to the save.
                    ObservableViewModel.getObservableViewModel().setDiaryData(true) //修改全局数据
                    Toast.makeText(this@DiaryEditActivity,"保存成功",Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    fun openGallery() { //打开相册
         // ACTION_OPEN_DOCUMENT returns document URIs for which takePersistableUriPermission can
         // be called; the result comes back in onActivityResult under REQUEST_CODE_PICK_IMAGES.
         val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 允许多选
        }
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            // A multi-select result arrives in clipData and a single pick in data, so clipData is
            // checked first.
            if (data.clipData != null) {
                // 处理多选
                val count = data.clipData!!.itemCount
                for (i in 0 until count) {
                    val imageUri = data.clipData!!.getItemAt(i).uri
                    // The URI is saved as imgPaths, so read access must outlive this run of the app.
                    contentResolver.takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    selectedImagesUri.add(imageUri) // 添加到用户选择的图片列表
                    // Joins without a leading comma: "" plus a gives "a", then adding b gives
                    // "a,b".
                    if(selectedImagesStr == ""){ //如果为空
                        selectedImagesStr = imageUri.toString()
                    }else {
                        selectedImagesStr = selectedImagesStr + "," + imageUri.toString()
                    }
                }
            } else if (data.data != null) {
                // 处理单选
                val imageUri = data.data
                imageUri?.let {
                    contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    selectedImagesUri.add(it)
                    if(selectedImagesStr == ""){
                        selectedImagesStr = imageUri.toString()
                    }else {
                        selectedImagesStr = selectedImagesStr + "," + imageUri.toString()
                    }
                }
            }
            // 刷新图片列表
            photoAdapter.data = selectedImagesUri
            photoAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            DiaryEditVM.LOCATION_PERMISSION_REQUEST_CODE -> {
                // Location is requested when either of the first two results is granted; otherwise
                // a toast reports the refusal.
                if(grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                    model.requestLocation()
                }else {
                    Toast.makeText(this,"未授予位置权限",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * Used to match the picker's result in onActivityResult.
         */
        const val REQUEST_CODE_PICK_IMAGES = 1001
        /**
         * Intent extra keys: DIARY_BEAN holds the DiaryBean as Gson JSON, IS_EDIT a boolean,
         * TITLE_NAME a string and COVER_RES an int.
         */
        public const val DIARY_BEAN = "diary_bean"
        public const val IS_EDIT = "is_edit"
        public const val TITLE_NAME = "title_name"
        public const val COVER_RES = "cover_res"
    }
}
