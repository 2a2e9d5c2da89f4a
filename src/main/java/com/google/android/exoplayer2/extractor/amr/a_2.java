package com.google.android.exoplayer2.extractor.amr;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.c;

import java.util.Map;

/** Factory that delegates to {@link AmrExtractor}. */
public final class a_2 implements ExtractorsFactory {

  /**
   * The class is stateless, so this single shared instance can serve every caller.
   */
  public static final a_2 a = new a_2();

  @Override
  public final Extractor[] createExtractors() {
    return AmrExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // Passes this factory, along with the URI and headers, to c.a.
    return c.a(this, uri, responseHeaders);
  }
}
