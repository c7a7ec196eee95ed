/*
 * Declares no constants, so no mipmap resource is reachable through this class.
 */
package com.belvalix.business;

public final class R$mipmap {
}
