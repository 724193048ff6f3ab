/*
 * Shows a web page inside the app, with its own toolbar and a progress bar. The header and the url
 * come from the navigation arguments, and the toolbar's back arrow pops this screen.
 */
package com.solvano.android.view.account

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.solvano.android.R
import com.solvano.android.databinding.FragmentAboutUsBinding
import com.solvano.android.util.visible
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.base.BaseViewModel

/**
 * One of the shop's web pages (about, contact, FAQ, terms, privacy, returns), opened with its
 * url and the header shown in the toolbar.
 */
class AboutUsFragment : BaseFragment<BaseViewModel, FragmentAboutUsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_about_us

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments given by the screen that navigated here; without them
        // requireArguments throws.
        val args = AboutUsFragmentArgs.fromBundle(requireArguments())
        binding.toolbar.title = args.header
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The page's own scripts need JavaScript, so it is switched on before loading.
        binding.webview.settings.javaScriptEnabled = true
        // The client is set before loadUrl so that the first load already drives the progress bar.
        // Each page start shows the bar and each finish hides it.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visible(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visible(false)
            }
        }
        binding.webview.loadUrl(args.url)
    }
}
