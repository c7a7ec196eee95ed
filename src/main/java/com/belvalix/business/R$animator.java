/*
 * Declares no constants, so no animator resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$animator {
}
