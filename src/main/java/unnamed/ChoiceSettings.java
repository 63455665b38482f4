/*
 * Builds single-choice rows for a settings screen. A Builder holds the row's title, icon and label
 * resources and creates the row when it is constructed. A Collector, run as a coroutine block,
 * fills that row from a property: it shows the label of the property's current value and sets a
 * click handler that opens a single-choice dialog. When an item is picked, the value is stored in
 * the property, the row's text is updated, and the value is then passed to the builder's listener
 * if one is set. values and labels are matched by index, so values[i] is shown as the string
 * resource labels[i].
 */
package unnamed;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Single-choice rows of a settings screen: the row shows the chosen label; a click offers the
 * labels, and a choice is written to the property and then told to the listener.
 */
public final class ChoiceSettings {
    public static final class Builder {
        public final ContextProvider provider;
        public final int title;
        public final int icon;
        public final Integer[] labels;
        /** The row, placed where the builder is made; the collector fills it in. */
        public final ActionButtonBinding row;
        /**
         * Receives the chosen value only after the property and the row are updated. It may stay
         * null, and then a choice is just stored.
         */
        public Converter listener;

        public Builder(ContextProvider provider, int title, int icon, Integer[] labels) {
            this.provider = provider;
            this.title = title;
            this.icon = icon;
            this.labels = labels;
            this.row = (ActionButtonBinding) ViewFactory.create(provider, title, icon, null, null, 12);
        }
    }

    /** Shows the property's current value in the builder's row, and lets a click choose among values. */
    @DebugMetadata(c = "com.fenvilor.app.vpn.design.preference.SelectableListKt$selectableList$1", f = "SelectableList.kt", l = {}, m = "invokeSuspend")
    public static final class Collector extends SuspendLambda implements Function2 {
        public final Builder builder;
        public final Object[] values;
        public final SettingsToggles.ToggleSetting property;
        public final ContextProvider provider;
        public final Integer[] labels;

        public Collector(Builder builder, Object[] values, SettingsToggles.ToggleSetting property, ContextProvider provider, Integer[] labels, Continuation<? super Collector> continuation) {
            super(2, (Continuation) continuation);
            this.builder = builder;
            this.values = values;
            this.property = property;
            this.provider = provider;
            this.labels = labels;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new Collector(builder, values, property, provider, labels, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object o, Object continuation) {
            return ((Collector) (Continuation) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineUtilsKt.throwOnFailure(result);
            ActionButtonBinding row = builder.row;
            // The row shows the current value as soon as the block runs, before any click.
            showValue(row, property.get());
            row.setOnClick(() -> {
                CharSequence[] texts = new CharSequence[labels.length];
                // -1 leaves no item checked when the current value matches none of values.
                int checked = -1;
                Object current = property.get();
                // The loop runs over labels.length and reads values[i], so values must have at
                // least as many entries as labels.
                for (int i = 0; i < labels.length; i++) {
                    texts[i] = provider.getContext().getString(labels[i]);
                    // If two entries are equal to the current value, the later one is checked.
                    if (values[i].equals(current)) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(provider.getContext())
                        .setTitle(builder.title)
                        .setSingleChoiceItems(texts, checked, (dialog, which) -> {
                            // The dialog closes first. Then the value is stored before the row and
                            // the listener see it, so the listener can read the new value back
                            // from the property.
                            dialog.dismiss();
                            property.set(values[which]);
                            showValue(row, values[which]);
                            if (builder.listener != null) {
                                builder.listener.invoke(values[which]);
                            }
                        })
                        .show();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }

        // Sets the row's message to the label of the matching value. If nothing matches, the
        // message is left as it was, and with duplicate values the last match's label wins.
        private void showValue(ActionButtonBinding row, Object value) {
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(value)) {
                    row.setMessage(provider.getContext().getString(labels[i]));
                }
            }
        }
    }
}
