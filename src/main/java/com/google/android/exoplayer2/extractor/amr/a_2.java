package com.google.android.exoplayer2.extractor.amr;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** Factory that delegates to {@link AmrExtractor}. */
public final class a_2 implements ExtractorsFactory {

  /**
   * The class is stateless, so this single shared instance can serve every caller.
   */
  public static final a_2 a = new a_2();

  @Override
  public final Extractor[] createExtractors() {
    return AmrExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // The interface default, which ignores the URI and headers.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
