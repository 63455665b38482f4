package unnamed;

/**
 * Pretty-printing writer that starts each item on a new line, indented by the current level.
 */
public final class IndentingWriter extends JsonPrinter {

	public final JsonFormat options;
	public int indentLevel;

	public IndentingWriter(TextSink sink, JsonFormat options) {
		super(sink);
		this.options = options;
	}

	@Override
	public final void indent() {
		// Marks the next item as the first at the new level.
		this.writingFirst = true;
		this.indentLevel++;
	}

	@Override
	public final void nextItem() {
		this.writingFirst = false;
		write("\n");
		// At level 2 with a two-space indent this writes a newline and then four spaces.
		for (int i = 0; i < this.indentLevel; i++) {
			write(options.config.prettyIndent);
		}
	}

	@Override
	public final void space() {
		writeChar(' ');
	}

	@Override
	public final void unIndent() {
		// There is no lower bound here, so every call must pair with an earlier indent.
		this.indentLevel--;
	}
}
