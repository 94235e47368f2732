/*
 * Runs the parent GetCurrentMower lookup unchanged, but returns anything it throws as an AppError.
 */
package app.domain.mower

import app.constants.UseCase
import domain.mower.status.MowerInfo
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as a

class GetFreshCurrentMower(repository: WeedProxy) : GetCurrentMower(repository) {
    override suspend fun run(params: UseCase.Marker): a<AppError, MowerInfo> {
        return try {
            super.run(params)
        } catch (error: Throwable) {
            a.a(AppError.map(error))
        }
    }
}
