package app.dispatch

/** Encodes an enum by its constants' names; its descriptor is [explicitDescriptor] when one was given. */
class EnumCodec(val enumValues: Array<out Enum<*>>, val explicitDescriptor: DriverOnTheWayNextJobBinding? = null)
