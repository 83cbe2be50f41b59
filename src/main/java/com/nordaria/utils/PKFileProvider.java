/*
 * Subclasses FileProvider with no changes, so it behaves exactly as FileProvider.
 */
package com.nordaria.utils;

import androidx.core.content.FileProvider;

public class PKFileProvider extends FileProvider {
}
