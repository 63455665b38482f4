/*
 * Pretty-prints JSON output: each new item starts on a fresh line, indented by the configured
 * indent string repeated indentLevel times.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class IndentingWriter extends Composer {

	public final Json options;
	public int indentLevel;

	public IndentingWriter(InternalJsonWriter sink, Json options) {
		super(sink);
		this.options = options;
	}

	@Override
	public final void indent() {
		setWritingFirst(true);
		this.indentLevel++;
	}

	@Override
	public final void nextItem() {
		setWritingFirst(false);
		print("\n");
		for (int i = 0; i < this.indentLevel; i++) {
			print(options.getConfiguration().getPrettyPrintIndent());
		}
	}

	@Override
	public final void space() {
		print(' ');
	}

	@Override
	public final void unIndent() {
		// Must pair with indent; a level below zero prints no indent at all.
		this.indentLevel--;
	}
}
