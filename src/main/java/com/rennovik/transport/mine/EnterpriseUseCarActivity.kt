/*
 * Form for enterprise car-use certification: a business city, text inputs, a certificate photo,
 * and buttons to submit, go use a car, view the licence and call. onCreate sets the layout and the
 * binding's lifecycle owner, starts the query for existing enterprise info, then wires the views
 * and observers. Rendering is driven by the view model's formState, while regions, the photo
 * upload result and the submit result arrive through observed holders. Every watcher, listener and
 * observer is given the activity itself, so they share its state, such as regions and cityLoaded.
 */
package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.ActivityEnterpriseUseCarBinding
import com.rennovik.transport.mine.vm.EnterpriseUseCarViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ClickDispatcher4
import unnamed.ClickHandler2
import unnamed.DialClickListener
import unnamed.EnterpriseClickListener
import unnamed.EnterpriseUseCarClickListener
import unnamed.ObserverDispatcher
import unnamed.SwitchObserver
import unnamed.UseCarClickHandler
import unnamed.bindClickListener
import unnamed.bindEnterpriseForm

@Router(path = "/mine/EnterpriseUseCarActivity")
@AndroidEntryPoint
class EnterpriseUseCarActivity : Hilt_EnterpriseUseCarActivity() {

    /**
     * Inflated once on first access, in onCreate.
     */
    val binding by lazy {
        ActivityEnterpriseUseCarBinding.inflate(layoutInflater, null, false)
    }

    val viewModel by viewModels<EnterpriseUseCarViewModel>()
    // 记录区域数据
    var regions: List<Region>? = null
    // 重新认证时为true，提交走再次申请
    var cityLoaded = false
    // 输入框监听
    private val enterpriseNameTextWatcher by lazy { EnterpriseNameTextWatcher(this) }
    /**
     * Each watcher is created once on first use and reused, so removing and adding it again never
     * leaves two copies on a field.
     */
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
        // Issued before observeViewModel runs, so only values still held when the observers attach
        // reach the screen.
        viewModel.queryAuthEnterpriseInfo()

        // 初始化视图相关
        initView()

        // 观察数据变化
        observeViewModel()
    }

    private fun initView() {
        // 点击返回
        binding.apply {
            titleLayout.ivPublicBack.bindClickListener {
                // Ignores taps while the screen is closing.
                if (this@EnterpriseUseCarActivity.isFinishing) {
                    return@bindClickListener
                }
                this@EnterpriseUseCarActivity.finish()
            }
        }

        // 经营城市
        binding.firstHintTextView.setOnClickListener(EnterpriseClickListener(this, 0))


        // 输入框监听
        binding.apply {
            // 证件照拍照
            certificatePhotoView.takePhotoClickListener { source ->
                UseCarClickHandler(this@EnterpriseUseCarActivity).invoke(source)
            }

            // Remove before add keeps exactly one instance of each watcher on its field, even if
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

        // 提交申请 / 重新认证
        binding.subtitleTextView.setOnClickListener(ClickDispatcher4(12, binding, this))

        // 认证成功后去用车
        binding.labelTextView.setOnClickListener(EnterpriseUseCarClickListener(this, 1))

        // 营业执照大图
        binding.secondArrowImage.setOnClickListener(EnterpriseClickListener(this, 1))

        // 拨打电话
        binding.fourthValueTextView.bindClickListener(DialClickListener(this))

        // 客服电话
        binding.fifthValueTextView.setOnClickListener(ClickHandler2(this, 2))
    }


    /**
     * launchIn collects until the activity is destroyed, while the LiveData observers below
     * deliver only while it is started.
     */
    private fun observeViewModel() {
        // 表单与认证状态
        viewModel.formState.onEach {
            // Each emission redraws the whole form from the state, so the UI follows the view
            // model and not the field values.
            bindEnterpriseForm(it)
        }.launchIn(lifecycleScope)

        // 加载城市的下拉列表
        viewModel.regions.observe(this) {
            // Stored for handlers that take the activity; stays null until the first list arrives.
            regions = it
        }

        // 营业执照上传结果
        viewModel.imageLiveData.observe(this, SwitchObserver(this, 25))

        // 监听操作状态
        viewModel.submitResult.httpStatusObserver(this).observe(this, ObserverDispatcher(this, 24))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAGS = 0
    }
}
