/*
 * Declares two Koin modules: one that registers the screen view models and one that supplies the
 * network API. Each view model's constructor argument is filled by get(), which Koin resolves by
 * type from the modules loaded alongside this one. apiModule builds MainApi from a Retrofit client
 * that HttpClientConfig creates against the AppConfig scheme, host and port, passing 60000 for
 * each of three numeric arguments.
 */
package app.di

import app.network2.HttpClientConfig
import app.network2.MainApi
import cn.gravity.android.AppConfig
import com.bririvik.fqsa.module.action.WoodenFishViewModel
import com.bririvik.fqsa.module.guide.GuideViewModel
import com.bririvik.fqsa.module.home.ReportViewModel
import com.bririvik.fqsa.module.home.RestCountDownViewModel
import com.bririvik.fqsa.module.home.RestViewModel
import com.bririvik.fqsa.module.home.StartTaskViewModel
import com.bririvik.fqsa.module.main.MainViewModel
import com.bririvik.fqsa.module.mine.MineViewModel
import com.bririvik.fqsa.module.mine.account.AccountManageViewModel
import com.bririvik.fqsa.module.mine.exchange.ExchangePropViewModel
import com.bririvik.fqsa.module.mine.member.MemberViewModel
import com.bririvik.fqsa.module.report.MainReportViewModel
import com.bririvik.fqsa.module.schedule.ScheduleLabelViewModel
import com.bririvik.fqsa.module.schedule.ScheduleViewModel
import com.bririvik.fqsa.module.selecttime.SelectTimeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A viewModel binding gives each ViewModelStoreOwner its own instance, so the same screen gets the
 * retained one back while another screen gets a fresh one.
 */
val viewModelModule = module {
    /**
     * 如果界面需要传参数：viewModel { params -> MyViewModel(params.get()) }
     * 调用：by viewModel { parametersOf(mParams) }
     */
    viewModel { GuideViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { ScheduleViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { ReportViewModel(get()) }
    viewModel { AccountManageViewModel(get()) }
    viewModel { ExchangePropViewModel(get()) }
    // MemberViewModel is the only binding here that takes a runtime value, so its caller must pass
    // it with parametersOf; without it, creation fails.
    viewModel { params -> MemberViewModel(get(), params.get()) }
    viewModel { RestViewModel(get()) }
    viewModel { SelectTimeViewModel(get()) }
    viewModel { StartTaskViewModel(get()) }
    viewModel { RestCountDownViewModel(get()) }
    viewModel { WoodenFishViewModel(get()) }
    viewModel { ScheduleLabelViewModel(get()) }
    viewModel { MainReportViewModel(get()) }
}

val apiModule = module {
    // single builds MainApi once, on first request, so the AppConfig fields are read only then; Retrofit
    // needs the trailing slash.
    single { HttpClientConfig().genRetrofitClient("${AppConfig.scheme}://${AppConfig.host}:${AppConfig.port}/", 60000, 60000, 60000).create(MainApi::class.java) }
}
