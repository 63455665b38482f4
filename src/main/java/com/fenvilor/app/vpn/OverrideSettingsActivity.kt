/*
 * Edits the active profile's configuration override. main() loads it from the engine, builds the
 * screen, then only drains events. Each setting wraps a field of the one shared override object.
 * After every change, push() sends the whole object back with patchOverride, so the engine always
 * receives the full current override, not a single field. The override must be loaded before
 * build() runs, because every setting reads it.
 */
package com.fenvilor.app.vpn

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.vpndigger.R
import unnamed.AppendSystemDnsProperty
import unnamed.ChoiceSettings
import unnamed.ConfigurationOverride
import unnamed.ContextProvider
import unnamed.Converter
import unnamed.CoroutineActivity
import unnamed.CountLabelController
import unnamed.DomainProperty
import unnamed.EnableProperty
import unnamed.EnhancedModeProperty
import unnamed.Profiles
import unnamed.SettingItems
import unnamed.SettingsHeaders
import unnamed.SettingsScreenView
import unnamed.SettingsToggles
import unnamed.TextFormatter
import unnamed.isScopeActive
import unnamed.requestEditTextList
import unnamed.withClash

/** The override settings: the dns values that replace the running configuration's. */
class OverrideSettingsActivity : CoroutineActivity<SettingsScreenView>() {
    /**
     * Set once in main() before the screen is built. Every setting and push() share this instance.
     */
    private lateinit var override: ConfigurationOverride

    /** Hands the edited override to the engine. */
    private fun push() {
        // Each push runs in its own coroutine and sends the override as it stands at that moment.
        launch { withClash { patchOverride(Profiles.Kind.Active, override) } }
    }

    /** A setting whose every change is handed to the engine. */
    private inner class Pushed(private val setting: SettingsToggles.ToggleSetting) : SettingsToggles.ToggleSetting {
        override fun get(): Any? = setting.get()

        /**
         * The value is stored before pushing, so the patch already carries it.
         */
        override fun set(value: Any?) {
            setting.set(value)
            push()
        }
    }

    override suspend fun main() {
        override = withClash { queryOverride(Profiles.Kind.Active) }
        awaitBinding(SettingsScreenView(this) { provider -> build(provider) })
        while (isScopeActive) {
            events.receive()
        }
    }

    private fun build(provider: ContextProvider) {
        SettingsHeaders.addHeader(provider, R.string.dns)
        SettingItems.addSwitch(provider, Pushed(EnableProperty(override.enable)), R.drawable.ic_baseline_domain, R.string.dns_enable, R.string.dns_enable_summary, null)
        SettingItems.addSwitch(
            provider, Pushed(AppendSystemDnsProperty(override.systemDns)), R.drawable.ic_baseline_domain, R.string.append_system_dns, R.string.append_system_dns_summary, null
        )
        // One label per enhanced mode. These are passed, together with the modes, to the Collector
        // below.
        val labels = arrayOf(R.string.enhanced_mode_normal, R.string.enhanced_mode_fake_ip, R.string.enhanced_mode_redir_host)
        val builder = ChoiceSettings.Builder(provider, R.string.enhanced_mode, R.drawable.ic_baseline_domain, labels)
        // Any choice made in the list pushes the override.
        builder.listener = object : Converter<Any?, Unit> {
            override fun convert(p1: Any?) = push()
        }
        val modes = ConfigurationOverride.DnsEnhancedMode.values()
        @Suppress("UNCHECKED_CAST")
        provider.launch(
            Dispatchers.Main, block = ChoiceSettings.Collector(builder, modes as Array<Any>, EnhancedModeProperty(override.dns), provider, labels, null) as suspend CoroutineScope.() -> Unit
        )

        val domains = DomainProperty(override.fakeIpFilter)
        val filter = CountLabelController(provider, R.string.fake_ip_filter, R.drawable.ic_baseline_domain)
        // Text shown in place of an empty list.
        filter.emptyMessage = getString(R.string.dont_modify)
        @Suppress("UNCHECKED_CAST")
        filter.setItems(domains.get() as List<Any>?)
        filter.setOnClick {
            launch {
                // Suspends until the list editor answers. A null answer means it was dismissed,
                // and nothing is changed.
                val edited = suspendCoroutineUninterceptedOrReturn<Any?> {
                    requestEditTextList(this@OverrideSettingsActivity, domains.get() as List<String>?, getText(R.string.fake_ip_filter), TextFormatter<String> { item -> item }, it)
                }
                if (edited != null) {
                    // The list is stored, shown and then pushed in that order, so both the label
                    // and the engine get the edited list.
                    domains.set(edited)
                    @Suppress("UNCHECKED_CAST")
                    filter.setItems(edited as List<Any>)
                    push()
                }
            }
            Unit
        }
    }
}
