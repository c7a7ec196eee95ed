/*
 * Declares no constants, so no interpolator resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$interpolator {
}
