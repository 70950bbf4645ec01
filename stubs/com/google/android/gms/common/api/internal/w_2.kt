// Stands in for an obfuscated GMS listener type that BridgeHolder imports (its listeners are camera.StateListener).
package com.google.android.gms.common.api.internal

interface w_2
