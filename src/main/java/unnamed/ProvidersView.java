/*
 * Builds the providers screen from a data-binding layout and a list adapter, and turns row clicks
 * into Update actions. A row click reaches ItemClickLambda with the row's index and provider,
 * which offers Action.Update on the inherited requests channel. refresh and updateFailed change
 * the row at a given index in place and redraw only that item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.vpndigger.R;

public final class ProvidersView extends BaseView<ProvidersView.Action> {

	public abstract static class Action {

		public final static class Update extends Action {

			public final int index;
			public final ProviderInfo provider;

			public Update(int index, ProviderInfo provider) {
				this.index = index;
				this.provider = provider;
			}

			public final String toString() {
				return "Update(index=" + this.index + ", provider=" + this.provider + ')';
			}

			public final int hashCode() {
				int result = this.index;
				result = result * 31;
				ProviderInfo provider = this.provider;
				// Gives 31*index plus the provider's hash, e.g. index 2 contributes 62; it uses
				// the same two fields that equals compares.
				return provider.hashCode() + result;
			}

			public final boolean equals(Object other) {
				if (this == other) return true;
				else if (!(other instanceof ProvidersView.Action.Update)) return false;
				ProvidersView.Action.Update update = (ProvidersView.Action.Update) other;
				if (this.index != update.index) return false;
				else if (!ObjectUtils.equals(this.provider, update.provider)) return false;

				return true;
			}

		}
	}

	public final DesignProvidersBinding binding;
	public final ProviderAdapter adapter;

	final class ItemClickLambda extends FunctionLambda implements Function2 {

		ItemClickLambda() {
			super(2);
		}

		@Override
		public final Object invoke(Object param1, Object param2) {
			// The adapter passes the row index first and its provider second; the index may arrive
			// as any Number.
			int index = ((Number) param1).intValue();
			ProviderInfo provider = (ProviderInfo) param2;
			// offer hands the click to whatever consumes requests instead of handling it here.
			ProvidersView.this.requests.offer(new ProvidersView.Action.Update(index, provider));
			return Unit.INSTANCE;
		}
	}


	public ProvidersView(Context context, List<ProviderInfo> providerItems) {
		super(context);

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		ViewGroup view = AppUtils.getContentView(context);
		// Inflates without attaching to the content view. The binding root is handed out by
		// getRoot instead.
		this.binding = (DesignProvidersBinding) ViewDataBinding.inflateInternal(
				layoutInflater, R.layout.design_providers, view, false, null
		);

		this.adapter = new ProviderAdapter(
				context,
				providerItems,
				new ItemClickLambda()
		);
		this.binding.setViewModel(this);
		ActivityBarHelper.applyFrom(binding.activityBar, context);
		ToolbarScrollLinker.link(binding.contentLayout.recyclerView, binding.activityBar);
		RecyclerViewHelper.applyLinearAdapter(binding.contentLayout.recyclerView, context, adapter);
	}

	/**
	 * The provider at index was updated now: its row shows so.
	 */
	public final void refresh(int index) {
		ProviderRow row = (ProviderRow) this.adapter.items.get(index);
		// Rebuilds the provider with the same name and type and the current time, then clears any
		// earlier failure mark; index must be within adapter.items.
		row.provider = new ProviderInfo(row.provider.name, row.provider.type, System.currentTimeMillis());
		row.failed = false;
		this.adapter.notifyItemChanged(index);
	}

	/**
	 * Updating the provider at index failed: its row is marked failed.
	 */
	public final void updateFailed(int index) {
		((ProviderRow) this.adapter.items.get(index)).failed = true;
		// Only this row is redrawn; its provider and time stay as they were.
		this.adapter.notifyItemChanged(index);
	}

	@Override
	public final View getRoot() {
		return this.binding.getRoot();
	}

}
