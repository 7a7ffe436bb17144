/*
 * Bound property reference to a BindJob's parallel field: get and set cast the receiver and read
 * or write that field.
 */
package parallel

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class BindJobParallelRef(job: BindJob<*>) : MutablePropertyReference0Impl(
  job,
  BindJob::class.java,
  "parallel",
  "getParallel()Lparallel/Parallel;",
  0
) {
  override fun get() = (receiver as BindJob<Any?>).parallel

  override fun set(value: Any?) {
    (receiver as BindJob<Any?>).parallel = value as Parallel<Any?>
  }
}
