package fleet.rpc

/**
 * Marks an interface whose calls travel over RPC.
 */
@Target(AnnotationTarget.CLASS)
annotation class Rpc
