package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.ActivityEnterpriseUseCarBinding
import com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Router(path = "/mine/EnterpriseUseCarActivity")
@AndroidEntryPoint
class EnterpriseUseCarActivity : Hilt_EnterpriseUseCarActivity() {

    val binding by lazy {
        ActivityEnterpriseUseCarBinding.inflate(layoutInflater, null, false)
    }

    val viewModel by viewModels<EnterpriseUseCarViewModel>()
    // 记录区域数据
    var regions: List<Region>? = null
    // 是否加载过
    var cityLoaded = false
    // 输入框监听
    private val enterpriseNameTextWatcher by lazy { EnterpriseNameTextWatcher(this) }
    private val unifiedSocialCodeTextWatcher by lazy { UnifiedSocialCodeTextWatcher(this) }
    private val contactsTextWatcher by lazy { ContactsTextWatcher(this) }
    private val phoneTextWatcher by lazy { PhoneTextWatcher(this) }
    private val remarkTextWatcher by lazy { RemarkTextWatcher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化binding
        setContentView(binding.root)

        // 初始化viewModel
        binding.lifecycleOwner = this
        viewModel.loadData()

        // 初始化视图相关
        initView()

        // 观察数据变化
        observeViewModel()
    }

    private fun initView() {
        // 点击返回
        binding.apply {
            titleLayout.ivPublicBack.bindClickListener {
                if (this@EnterpriseUseCarActivity.isFinishing) {
                    return@bindClickListener
                }
                this@EnterpriseUseCarActivity.finish()
            }
        }

        // 城市管理
        binding.tvCityManagement.bindClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) {
                return@bindClickListener
            }
            navigation("/scanner/CompanyAuthActivity") {  }
        }


        // 输入框监听
        binding.apply {
            // 证件照拍照
            certificatePhotoView.takePhotoClickListener { source ->
                onImageSelect(source = source)
            }

            // Removing before adding keeps each lazy watcher attached at most once, even if
            // initView runs again.
            seventhInputEdit.removeTextChangedListener(enterpriseNameTextWatcher)
            seventhInputEdit.addTextChangedListener(enterpriseNameTextWatcher)
            eleventhInputEdit.removeTextChangedListener(unifiedSocialCodeTextWatcher)
            eleventhInputEdit.addTextChangedListener(unifiedSocialCodeTextWatcher)
            fifthInputEdit.removeTextChangedListener(contactsTextWatcher)
            fifthInputEdit.addTextChangedListener(contactsTextWatcher)
            ninthInputEdit.removeTextChangedListener(phoneTextWatcher)
            ninthInputEdit.addTextChangedListener(phoneTextWatcher)
            firstInputEdit.removeTextChangedListener(remarkTextWatcher)
            firstInputEdit.addTextChangedListener(remarkTextWatcher)
        }

        // 确认
        binding.btnRemarkConfirm.bindClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) {
                return@bindClickListener
            }
            saveData()
        }

        // 选择企业标签
        binding.btnBackText.bindClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) {
                return@bindClickListener
            }
            // The text and the arrow open the same tag selector, and both write the chosen
            // category into btnBackText.
            SelectEnterpriseTag(this@EnterpriseUseCarActivity) { category ->
                log("tag -> $category")
                binding.btnBackText.text = category
            }
        }

        // 选择企业标签的图标点击事件
        binding.secondArrowImage.setOnClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) return@setOnClickListener
            SelectEnterpriseTag(this@EnterpriseUseCarActivity) { category ->
                log("tag -> $category")
                binding.btnBackText.text = category
            }
        }

        binding.telText.bindClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) return@bindClickListener

            // 打开区域选择器
            regions?.let { regions ->
                log("enterprise -> valueData: $regions")
                val intent: ARouter = toARouter(
                    _path = AddressBookActivityRoutes.route_RegionPickerActivity,
                    _regions = regions,
                    _cityLoaded = cityLoaded,
                    _hasChecked = true
                )
                (intent to OtherEvent.DataSelectEvent { handleRegion(it) }).navigation(this)
            }

        }

        // 选择城市
        binding.telText2.bindClickListener {
            if (this@EnterpriseUseCarActivity.isFinishing) return@bindClickListener

            // Only a CityData result is applied, and the label shows its parentName; any other
            // result type is ignored.
            ARouter(route_City, OtherEvent.DataSelectEvent {
                log("enterprise -> data: $it")
                if (it is CityData) {
                    val cityData = it
                    binding.telText2.text = cityData.parentName
                }
            }).navigation(this)
        }
    }


    private fun observeViewModel() {
        // 加载城市的下拉列表
        viewModel.regionState.onEach {
            log("enterprise -> $it")
            val data = it.data
            // With null or empty data, the picker gets a single placeholder region with an empty
            // code, both labels show the placeholder, and cityLoaded is left unchanged.
            if (data == null || data.isEmpty()) {

                val initRegions = mutableListOf<Region>()
                val region = Region(
                    name = "请选择",
                    code = "",
                )
                initRegions.add(region)
                binding.sixthValueTextView.text = "请选择"
                binding.seventhValueTextView.text = "请选择"
                regions = initRegions
                return@onEach
            }

            // Set only when real data arrives and never reset, so the picker is told the cities
            // are loaded from then on.
            cityLoaded = true // 城市已经被加载过 下拉列表中有数据
            if (data.size == 1) {
                val translateRegion = translateRegion(data)
                binding.sixthValueTextView.text = translateRegion[0].name
                binding.seventhValueTextView.text = translateRegion[1].name
                regions = translateRegion
                return@onEach
            }

            if (data.size == 2) {
                val translateRegion = translateRegion(data)
                binding.sixthValueTextView.text = translateRegion[0].name
                binding.seventhValueTextView.text = translateRegion[1].name
                regions = translateRegion
                return@onEach
            }

            val translateRegion = translateRegion(data)
            binding.sixthValueTextView.text = translateRegion[0].name
            binding.seventhValueTextView.text = translateRegion[1].name
            regions = translateRegion
        }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            // 存在企业标签时显示
            viewModel.entriesState.collect { list ->
                list.firstOrNull()?.let { entry ->
                    log("enterprise -> ${entry.category.value}")
                    binding.btnBackText.text = entry.category.value
                }
            }
        }

        // 监听操作状态
        viewModel.actionResult.httpStatusObserver(this).observe(this) {
            toast(it)
            // Every result is toasted, but the screen closes only on success, so failed saves can
            // be retried.
            if (isSuccess()) finish()
        }
    }


}
