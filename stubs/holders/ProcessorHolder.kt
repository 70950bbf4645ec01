// Stands in for CameraX's surface-processor node: holds its processor.
package holders

class ProcessorHolder(val processor: Any)
