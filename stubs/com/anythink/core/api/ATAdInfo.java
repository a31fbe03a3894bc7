/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.core.api;

public class ATAdInfo {
}
