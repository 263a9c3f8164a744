/*
 * Continuation for Processor.process: each resume stores the value in input, flags state and calls
 * process again with null and this object.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuationImpl {
   public Object input;
   public int state;
   public final Processor owner;
   public Sink sink;

   public SuspendContinuation(Processor owner, BaseContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // sign bit marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
