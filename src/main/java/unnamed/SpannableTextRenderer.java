/*
 * Builds styled Android text from a small markup. parseMarkup replaces ";;" with newlines, turns
 * each "<tag>text</x>" match into appended text plus a style span, and sends the text between
 * matches through parseMentions, which turns "@" tokens into link spans. Every span covers the
 * most recently appended piece, found from lastAppendLength, so a style must be applied right
 * after its text is appended. into puts the result on a TextView and enables link touches only
 * when a link was added. Both patterns are compiled lazily on first use.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannableTextRenderer {
   public final SpannableStringBuilder builder;
   /**
    * Length of the last appended piece. getStart subtracts it from the builder length, so spans
    * land on that piece.
    */
   public int lastAppendLength;
   public Converter<? super String, Boolean> filter;
   /**
    * Set by appendLink and read by into to decide whether to install LinkMovementMethod.
    */
   public boolean hasLinks;
   public final LazyValue tagPattern;
   public final LazyValue mentionPattern;

   public SpannableTextRenderer() {
      this.builder = new SpannableStringBuilder();
      this.tagPattern = new LazyValue<>(TagPatternHolder.INSTANCE);
      this.mentionPattern = new LazyValue<>(MentionPatternHolder.INSTANCE);
   }

   /**
    * Applies one tag letter to the last appended piece. Unknown letters are ignored. A value
    * containing ";" is split into several tag/value pairs, each applied through applyStyleSafely
    * so that a failing pair does not stop the rest.
    */
   public final void applyStyleTag(String tag, String value) {
      if (StringUtilsKt.containsText(value, ";", false)) {
         // Example: tag "c" with value "r;b" is joined to "cr;b" and split into "cr" and "b",
         // giving color red and then bold on the same text.
         for (String tagOption : (List<String>) StringUtilsKt.splitByStrings(StringUtils.concat(tag, value), new String[]{";"}, 0, 6)) {
            this.applyStyleSafely(tagOption.substring(0, 1), tagOption.substring(1));
         }
         return;
      }

      switch (tag) {
         case "a":
            this.appendLink(value);
            break;
         case "b":
            this.builder
               .setSpan(new StyleSpan(Typeface.BOLD), this.getStart(), this.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            break;
         case "c": {
               int color;
               switch (value) {
                  case "b":
                     color = Color.BLUE;
                     break;
                  case "g":
                     color = -15828467;
                     break;
                  case "m":
                     color = Color.MAGENTA;
                     break;
                  case "r":
                     color = Color.RED;
                     break;
                  case "t":
                     color = Color.TRANSPARENT;
                     break;
                  case "w":
                     color = Color.WHITE;
                     break;
                  case "y":
                     color = Color.YELLOW;
                     break;
                  default:
                     // Longer values are color strings, anything else falls back to red
                     if (value.length() > 3) {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse. When called through applyStyleSafely, this is caught and logged.
                        color = Color.parseColor(value);
                     } else {
                        color = Color.RED;
                     }
                     break;
               }

               this.builder.setSpan(new ForegroundColorSpan(color), this.getStart(), this.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            break;
         case "s":
            // A non-numeric scale throws NumberFormatException, which applyStyleSafely catches.
            float scale = Float.parseFloat(value);
            this.builder.setSpan(new RelativeSizeSpan(scale), this.getStart(), this.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            break;
         default:
            break;
      }
   }

   /**
    * Records the appended length so the next span call covers exactly this text.
    */
   public final SpannableTextRenderer appendText(CharSequence text) {
      this.builder.append(text);
      this.lastAppendLength = text.length();
      return this;
   }

   /**
    * LinkMovementMethod is installed only when links exist, so the view handles touches on link
    * spans.
    */
   public final SpannableTextRenderer into(TextView textView) {
      textView.setText(this.builder);
      if (this.hasLinks) {
         textView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      return this;
   }

   public final SpannableTextRenderer parseMarkup(CharSequence text) {
      CharSequence textToParse = text;
      // Double semicolons become line breaks before tags are matched.
      if (StringUtilsKt.containsText(text, ";;", false)) {
         textToParse = Pattern.compile(";;").matcher(text).replaceAll("\n");
      }

      Matcher matcher = ((Pattern)this.tagPattern.getValue()).matcher(textToParse);
      int lastEnd = 0;

      while (matcher.find()) {
         String tagText = matcher.group(1);
         String innerText = matcher.group(2);
         String tag = tagText.substring(0, 1);
         // A one-letter tag takes the inner text as its value. For example, "<b>Bold</b>" has tag
         // "b" and value "Bold", while "<cr>Hi</c>" has tag "c" and value "r".
         String styleValue = tagText.length() > 1 ? tagText.substring(1) : innerText;
         int startIndex = matcher.start();
         if (startIndex > lastEnd) {
            this.parseMentions(textToParse.subSequence(lastEnd, startIndex).toString());
         }

         this.appendText(innerText);
         this.applyStyleSafely(tag, styleValue);
         lastEnd = matcher.end();
      }

      // A lastEnd below 1 means no tag matched, so the whole text goes to mention parsing.
      // Otherwise only the remainder after the last match does.
      if (1 > lastEnd) {
         this.parseMentions(textToParse);
      } else if (textToParse.length() > lastEnd) {
         this.parseMentions(textToParse.subSequence(lastEnd, textToParse.length()).toString());
      }

      return this;
   }

   /**
    * Catches any exception from styling, logs its stack trace and keeps the appended text
    * unstyled.
    */
   public final void applyStyleSafely(String tag, String styleValue) {
      try {
         this.applyStyleTag(tag, styleValue);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Text without "@" is appended unchanged. Otherwise each "@" token is replaced by display text
    * carrying a link.
    */
   public final SpannableTextRenderer parseMentions(CharSequence text) {
      if (!StringUtilsKt.containsText(text, "@", false)) {
         this.appendText(text);
         return this;
      } else {
         Matcher matcher = ((Pattern)this.mentionPattern.getValue()).matcher(text);
         int lastEnd = 0;

         while (matcher.find()) {
            String fullMatch = matcher.group(0);
            if (fullMatch == null) {
               fullMatch = "@";
            }

            String mentionContent = fullMatch.substring(1);
            String displayText = "「按此查看」";
            String linkValue = mentionContent;
            // Example: "@Name::abc" shows "Name" linked to "abc". Without "::", a fixed label is
            // shown, linked to the whole token after "@".
            if (StringUtilsKt.containsText(mentionContent, "::", false)) {
               List mentionComponents = StringUtilsKt.splitByStrings(mentionContent, new String[]{"::"}, 0, 6);
               displayText = (String)mentionComponents.get(0);
               linkValue = (String)mentionComponents.get(1);
            }

            this.appendText(text.subSequence(lastEnd, matcher.start()));
            this.appendText(displayText);
            this.appendLink(linkValue);
            lastEnd = matcher.end();
         }

         this.appendText(text.subSequence(lastEnd, text.length()));
         return this;
      }
   }

   /**
    * Colors the last appended piece blue and attaches a LinkSpan to the same range. The LinkSpan
    * receives this renderer and the link value.
    */
   public final SpannableTextRenderer appendLink(String link) {
      this.hasLinks = true;
      LinkSpan linkSpan = new LinkSpan(this, link);
      int spanStart = this.getStart();
      int spanEnd = this.getEnd();
      this.builder.setSpan(new ForegroundColorSpan(Color.BLUE), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.builder.setSpan(linkSpan, this.getStart(), this.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
   }

   public final int getEnd() {
      return this.builder.length();
   }

   public final int getStart() {
      return this.builder.length() - this.lastAppendLength;
   }
}
