/*
 * Scheduled task whose execute prepares the UploadScheduler, logs the start and asks its service
 * to begin an upload, in that order.
 */
package unnamed;

public final class DelayedUploadRunnable extends ScheduledTask {
    public final UploadScheduler uploader;

    public DelayedUploadRunnable(UploadScheduler uploader, TaskHost host) {
        super(host);
        this.uploader = uploader;
    }

    @Override
    public final void execute() {
        UploadScheduler uploader2 = this.uploader;
        uploader2.prepare();
        uploader2.logger().info.log("Starting upload from DelayedRunnable");
        uploader2.service.startUpload();
    }
}
