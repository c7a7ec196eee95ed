/*
 * Declares no constants, so no integer resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$integer {
}
