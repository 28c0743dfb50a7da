// Stand-in for the old ad SDK, which cannot be had: an ad that can be shown.
package com.google.ads;

public interface Ad {
}
