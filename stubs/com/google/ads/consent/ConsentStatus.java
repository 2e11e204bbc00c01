/*
 * The real SDK enum also has NON_PERSONALIZED; this stub omits it.
 */
package com.google.ads.consent;

// Stand-in for Google's ad-consent SDK, which no registry here serves: only the values Constants names.
public enum ConsentStatus {
    PERSONALIZED,
    UNKNOWN
}
