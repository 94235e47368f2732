// io.ktor.http.content.TextContent (final, so this is a ByteArrayContent that hands on to one)
package h.a.b.p0;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.TextContent;

public final class b_2 extends OutgoingContent.ByteArrayContent {
    private final TextContent content;

    public b_2(String text, h.a.b.c_2 contentType, h.a.b.v status) {
        this.content = new TextContent(text, contentType.getContentType(), status == null ? null : status.getCode());
    }

    /** The Kotlin default-arguments constructor: bit 4 of mask leaves status null. */
    public b_2(String text, h.a.b.c_2 contentType, h.a.b.v status, int mask, Object marker) {
        this(text, contentType, (mask & 4) != 0 ? null : status);
    }

    /** The wrapped ktor TextContent. */
    public TextContent getContent() {
        return content;
    }

    @Override
    public byte[] bytes() {
        return content.bytes();
    }

    @Override
    public Long getContentLength() {
        return content.getContentLength();
    }

    @Override
    public ContentType getContentType() {
        return content.getContentType();
    }

    @Override
    public HttpStatusCode getStatus() {
        return content.getStatus();
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
