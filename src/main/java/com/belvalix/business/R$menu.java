/*
 * Declares no constants, so no menu resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$menu {
}
