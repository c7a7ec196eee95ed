/*
 * Declares no constants, so no raw resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$raw {
}
