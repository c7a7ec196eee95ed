/*
 * Declares no constants, so no boolean resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$bool {
}
