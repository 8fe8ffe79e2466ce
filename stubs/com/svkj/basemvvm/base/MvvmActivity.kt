// Stand-in for the basemvvm library, which no registry serves.
package com.svkj.basemvvm.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.*
import java.lang.reflect.ParameterizedType

abstract class MvvmActivity<VM : BaseViewModel, DB : Any> : Activity(), ViewModelStoreOwner, LifecycleOwner {

    override val lifecycle = LifecycleRegistry(this)
    override val viewModelStore = ViewModelStore()
    lateinit var binding: DB
    lateinit var viewModel: VM

    abstract fun m(): Int
    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()
    abstract fun getLayoutId(): Int
    abstract fun initViewModel(): BaseViewModel

    fun <T : ViewModel> getViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReportFragment.injectIfNeededIn(this) // drives lifecycle
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        binding = bindingClass.getMethod("bind", View::class.java).invoke(null, root) as DB
        viewModel = initViewModel() as VM
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }
}
