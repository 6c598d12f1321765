/*
 * Seven kinds of annotation, from paragraph and span styles to links and strings.
 */
package text;

public enum AnnotationType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;
}
