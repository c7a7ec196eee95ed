/*
 * Declares no constants, so no xml resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$xml {
}
