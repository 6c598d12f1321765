package base

import ae.soldavik.prayerqibla.OlderFragmentComponent
import ae.soldavik.prayerqibla.OlderViewModelComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing the view binding it inflates: setupViews runs once its views exist, and requireBinding
 * gives them while they do. Its members and view models come from the older version's components.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var binding: VB? = null

    abstract fun inflateBinding(): VB

    abstract fun setupViews(viewBinding: VB)

    fun requireBinding(): VB = checkNotNull(binding) { "$this has no views now" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        OlderFragmentComponent(this).inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = OlderViewModelComponent.getFactory(super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding().also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(requireBinding())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
