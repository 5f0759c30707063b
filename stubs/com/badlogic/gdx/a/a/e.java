// Stand-in for libGDX's FileHandleResolver (obfuscated name): opens an asset by its name.
package com.badlogic.gdx.a.a;

import java.io.IOException;
import java.io.InputStream;

public interface e {
    InputStream a(String fileName) throws IOException;
}
