package org.ow2.petals.bc.sftp;

import static org.junit.Assert.assertEquals;

import java.util.logging.LogRecord;

import org.ow2.petals.commons.log.FlowLogData;
import org.ow2.petals.component.framework.junit.monitoring.business.filtering.AbstractMonitTraceFilteringTest;

/**
 * Checks of the component's MONIT traces.
 */
public final class Assert {

    private Assert() {
    }

    /**
     * Checks that record begins an ext step after the provide step, on folder and fileName, and
     * returns its data.
     */
    public static FlowLogData assertSftpProvideExtFlowStepBeginLogData(final FlowLogData providedBegin,
            final String folder, final String fileName, final LogRecord record) {
        final FlowLogData extBegin = AbstractMonitTraceFilteringTest.flowLogData(record);
        assertEquals(FlowLogData.EXT_BEGIN, extBegin.getTraceCode());
        assertEquals(providedBegin.getFlowInstanceId(), extBegin.getFlowInstanceId());
        assertEquals(providedBegin.getFlowStepId(), extBegin.getPreviousFlowStepId());
        assertEquals(folder, extBegin.get(SftpComponent.FOLDER_ATTRIBUTE));
        assertEquals(fileName, extBegin.get(SftpComponent.FILE_NAME_ATTRIBUTE));
        return extBegin;
    }
}
