/*
 * Shows the provider list returned by withClash in a ProvidersView, then loops on a select over
 * activity states, view requests and, once the UI has started, a timer. A LOADING state queries
 * the list again and relaunches the activity when it differs from the list on screen. Update
 * requests run in their own coroutine, so a slow update does not hold up the loop; success
 * refreshes that row and failure shows a message and marks it failed.
 */
package com.fenvilor.app.vpn

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

import org.vpndigger.R

import unnamed.BaseActivity
import unnamed.ProvidersView
import unnamed.createScope
import unnamed.intent
import unnamed.withClash

class ProvidersActivity : BaseActivity<ProvidersView>() {

    override suspend fun main() {
        val providers = withClash {
            // Copied to a List so the LOADING branch can compare it with a later query by list
            // equality.
            queryProviders().toList()
        }
        val screen = ProvidersView(this, providers)

        setContentScreen(screen)

        val timer = createScope(TimeUnit.MINUTES.toMillis(1))
        while (isActive) {
            select<Unit> {
                states.onReceive { state ->
                    when (state) {
                        BaseActivity.State.LOADING -> {
                            val new = withClash {
                                queryProviders().toList()
                            }
                            // Restart when the provider list has changed
                            if (new != providers) {
                                // The new instance loads the list from scratch, since providers
                                // and screen stay fixed for this instance.
                                startActivity(ProvidersActivity::class.intent)
                                finish()
                            }
                        }

                        else -> Unit
                    }
                }
                screen.requests.onReceive { action ->
                    when (action) {
                        is ProvidersView.Action.Update -> {
                            // Launched apart from the select, so the loop keeps taking states and
                            // requests while the update runs.
                            launch {
                                try {
                                    withClash {
                                        update(action.provider.type, action.provider.name)
                                    }
                                    screen.refresh(action.index)
                                } catch (e: Exception) {
                                    val message =
                                        getString(R.string.format_update_provider_failure, action.provider.name, e.message)
                                    screen.showMessage(message, 2) {
                                        message
                                    }
                                    // Uses the same action.index that the success path refreshes.
                                    screen.updateFailed(action.index)
                                }
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
                // Until uiStarted is true, the timer clause is not registered and the select waits
                // only on states and requests.
                if (uiStarted) {
                    timer.onReceive {
                        screen.adapter.selection.refresh()
                    }
                }
            }
        }
    }
}
