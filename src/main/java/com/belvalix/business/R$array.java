/*
 * Declares no constants, so no array resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$array {
}
